/*
 * Callback that receives each path point's raw and relative position in order.
 */
package data;

import utils.vec.Vec2f;

@FunctionalInterface
public interface BDLE4PathListener {
	public void readPoint(BDLE4Path path, Vec2f rawPosition, Vec2f relativePosition);
}
