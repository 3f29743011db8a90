/*
 * Checks tile grid sizing, setting and getting tiles by layer and cell, counting set tiles and
 * reading them back in order.
 */
package data;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BDLE4TiledMapTest {
	@Test
	public void tilesAreSetAndReadRowByRow() {
		BDLE4TiledMap map=new BDLE4Level("l", 100, 50, 25, 16).tiledMap;
		// 100 over 25 gives 4 columns, and 50 over 16, which is 3.125, gives 3 rows.
		assertEquals(4, map.width);
		assertEquals(3, map.height);
		map.addTileType("grass");
		map.addTileType("stone");
		BDLE4Layer ground=map.addLayer("ground");
		BDLE4Layer top=map.addLayer("top");
		ground.setTile(2, 0, "stone");
		ground.setTile(0, 1, "grass");
		top.setTile(1, 2, "grass");
		assertEquals("stone", ground.getTile(2, 0));
		assertNull(ground.getTile(1, 0));
		assertEquals(3, map.getTilesCount());
		List<String> all=new ArrayList<>();
		map.readTiles((l,t,x,y)->all.add(l.name + " " + t + " " + x + "," + y));
		// Tiles come layer by layer, and within a layer row by row, so stone at 2,0 precedes grass
		// at 0,1.
		assertEquals(List.of("ground stone 2,0", "ground grass 0,1", "top grass 1,2"), all);
		List<String> one=new ArrayList<>();
		map.readTiles("top", (l,t,x,y)->one.add(t + " " + x + "," + y));
		assertEquals(List.of("grass 1,2"), one);
	}
}
