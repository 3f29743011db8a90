/*
 * Holds one named trigger of a given type with its attributes, optional vertices, bounds and
 * centre; BDLE4Level.addTrigger sets its index within its type.
 */
package data;

import java.io.Serializable;

import utils.vec.Vec2f;

public class BDLE4Trigger implements Serializable{
	private static final long serialVersionUID = 1L;

	public final String name,type;
	
	public BDLE4Attributes attributes = new BDLE4Attributes();
	public int index;
	public float[] polygonVertices;
	public Vec2f boundsPos,boundsSize,center;
	
	public BDLE4Trigger(String name, String type) {
		this.name=name;
		this.type=type;
	}
	
}
