package utils.vec;

import java.io.Serializable;

/**
 * A double 2D vector, used for scales.
 */
public class Vec2 implements Serializable{
	/**
	 * Fixed id keeps serialized vectors readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	public double x,y;
	
	public Vec2() {
		
	}
	
	public Vec2(double x,double y) {
		this.x=x;
		this.y=y;
	}
}
