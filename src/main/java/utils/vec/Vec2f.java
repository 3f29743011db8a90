package utils.vec;

import java.io.Serializable;

/**
 * A float 2D vector, used for positions and sizes.
 */
public class Vec2f implements Serializable{
	/**
	 * Fixed id keeps serialized vectors readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	public float x,y;
	
	public Vec2f() {
		
	}
	
	public Vec2f(float x,float y) {
		this.x=x;
		this.y=y;
	}
}
