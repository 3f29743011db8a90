/*
 * Divides the level into a grid of tiles and owns both the tile layers and the registry of tile
 * types they refer to by id.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BDLE4TiledMap implements Serializable {
	private static final long serialVersionUID = 1L;

	public int tileWidth, tileHeight, width, height;

	protected BDLE4Level level;
	public List<BDLE4Layer> layers = new ArrayList<>();
	
	public List<BDLE4Tile> tileTypes=new ArrayList<>();
	public Map<String,BDLE4Tile>tileTypesMap=new HashMap<>();
	
	public BDLE4TiledMap(BDLE4Level level, int tileWidth, int tileHeight) {
		this.level=level;
		this.tileWidth=tileWidth;
		this.tileHeight=tileHeight;
		// Integer division drops partial tiles: a 650 by 480 level with 32-pixel tiles gives a 20
		// by 15 grid.
		width=level.width/tileWidth;
		height=level.height/tileHeight;
	}
	
	public BDLE4Layer addLayer(String name) {
		BDLE4Layer layer=new BDLE4Layer(name, this);
		layer.index=layers.size();
		layers.add(layer);
		return layer;
	}
	
	public BDLE4Layer getLayer(String name) {
		for(BDLE4Layer layer:layers)
			if(layer.name.equals(name))return layer;
		return null;
	}
	
	public BDLE4Layer getLayer(int index) {
		return layers.get(index);
	}
	
	public void readTiles(BDLE4TileListener listener) {
		layers.forEach(l->l.read(listener));
	}
	
	public void readTiles(String layerName,BDLE4TileListener listener) {
		BDLE4Layer layer=getLayer(layerName);
		if(layer!=null)layer.read(listener);
	}
	
	public int getTilesCount() {
		int count = 0;
		for (BDLE4Layer layer : layers)
			count += layer.tilesCount;
		return count;
	}
	
	public void addTileType(String type) {
		// The id equals the list position, which BDLE4Layer.getTile relies on; a duplicate name
		// gets a new id, and the map then points at the newer tile.
		BDLE4Tile tile=new BDLE4Tile(type,tileTypes.size());
		tileTypesMap.put(type,tile);
		tileTypes.add(tile);
	}
	
}
