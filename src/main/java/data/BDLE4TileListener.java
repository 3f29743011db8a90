/*
 * Callback for each non-empty cell of a layer, with its tile name and grid coordinates.
 */
package data;

@FunctionalInterface
public interface BDLE4TileListener {
	public void read(BDLE4Layer layer, String tile, int x, int y);
}
