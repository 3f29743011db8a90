/*
 * Describes one entity type by name, with an id equal to its list position and an optional vertex
 * array.
 */
package data;

import java.io.Serializable;

public class BDLE4Object implements Serializable{
	private static final long serialVersionUID = 1L;

	public final String name;
	public final int id;
	public float[] polygonVertices;
	
	
	public BDLE4Object(String name,int id) {
		this.name=name;
		this.id=id;
	}
}
