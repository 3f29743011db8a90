/*
 * A named tile type whose id is both its position in the tile list and the value that layers
 * store.
 */
package data;

import java.io.Serializable;

public class BDLE4Tile implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public final String name;
	public final int id;
	
	public BDLE4Tile(String name,int id) {
		this.name=name;
		this.id=id;
	}
}
