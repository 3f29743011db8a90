package utils.vec;

import java.io.Serializable;

/**
 * A float 4D vector, used for colours.
 */
public class Vec4f implements Serializable{
	/**
	 * Fixed id keeps serialized colours readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	public float x,y,z,w;
	
	public Vec4f() {
		
	}
	
	public Vec4f(float x,float y,float z,float w) {
		this.x=x;
		this.y=y;
		this.z=z;
		this.w=w;
	}
}
