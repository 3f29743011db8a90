/*
 * Stores one tile layer as a flat row-major array of tile-type ids, with -1 marking empty cells.
 */
package data;

import java.io.Serializable;
import java.util.Arrays;

public class BDLE4Layer implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public int index;
	public final short[] tiles;
	public final BDLE4TiledMap tiledMap;

	public int tilesCount;
	
	public BDLE4Layer(String name,BDLE4TiledMap tiledMap) {
		this.name=name;
		this.tiledMap=tiledMap;
		tiles=new short[tiledMap.width * tiledMap.height];
		Arrays.fill(tiles, (short) -1);
	}

	public void setTile(int x, int y, String tile) {
		// The count rises only when an empty cell is filled, so overwriting a tile leaves
		// tilesCount unchanged; the tile name must already be registered with addTileType.
		if(tiles[x + y * tiledMap.width]==-1)tilesCount++;
		tiles[x + y * tiledMap.width]=(short) tiledMap.tileTypesMap.get(tile).id;
	}
	
	public String getTile(int x,int y) {
		int tile=tiles[x + y * tiledMap.width];
		if(tile==-1)return null;
		return tiledMap.tileTypes.get(tile).name;
	}
	
	public void read(BDLE4TileListener listener) {
		for(int i=0;i<tiles.length;i++) {
			// Row-major decoding: with width 20, i = 45 gives x = 5 and y = 2.
			int x = i % tiledMap.width;
			int y = i / tiledMap.width;
			String tile=getTile(x, y);
			if(tile!=null)listener.read(this, tile, x, y);
		}
	}
}
