/*
 * Holds a named, ordered list of an entity's points, each with a raw and a relative position, and
 * replays them to a listener in order.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.vec.Vec2f;

public class BDLE4Path implements Serializable{
	private static final long serialVersionUID = 1L;

	public String name;
	public int index;
	public List<BDLE4PathPoint> points=new ArrayList<>();
	
	/**
	 * Not public; BDLE4Entity.addPath creates paths and sets their index.
	 */
	protected BDLE4Path(String name) {
		this.name=name;
	}
	
	public void addPoint(BDLE4PathPoint point) {
		// Overwrites any index the point already had, so adding one point to two paths leaves it
		// with the later index.
		point.index=points.size();
		points.add(point);
	}
	
	public BDLE4PathPoint getPoint(int index) {
		return points.get(index);
	}
	
	public void readPath(BDLE4PathListener listener) {
		points.forEach(p->listener.readPoint(this, p.pos, p.relativePos));
	}
	
	public static class BDLE4PathPoint implements Serializable{
		private static final long serialVersionUID = 1L;
		
		public Vec2f pos,relativePos;
		public int index;
		public BDLE4PathPoint(Vec2f pos, Vec2f relativePos) {
			this.pos=pos;
			this.relativePos=relativePos;
		}
	}
}
