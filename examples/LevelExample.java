/*
 * Builds a level with one object type, a group of two crates, a small tile map, a door trigger and
 * a patrol path, then saves it only when the named file is absent. It then loads the file and
 * prints its entities, paths, tiles and triggers. An existing file is never overwritten, so the
 * printout shows what that file holds, not the level built here.
 */
import java.io.File;

import data.BDLE4Entity;
import data.BDLE4Group;
import data.BDLE4Level;
import data.BDLE4Path;
import data.BDLE4Path.BDLE4PathPoint;
import data.BDLE4TiledMap;
import data.BDLE4Trigger;
import utils.vec.Vec2f;
import utils.vec.Vec4f;

/**
 * Saves a small level to the named file when it does not exist yet, then loads the file and
 * prints what it holds.
 */
public class LevelExample {
	public static void main(String[] args) {
		String file=args.length>0?args[0]:"my-level.bdl";
		if(!new File(file).exists()) {
			// The map sizes over the tile sizes give the grid, as the tiled map test checks, so
			// 128x64 with 32x32 tiles gives 4 by 2 cells and the x 0 to 3 and y 1 used below fit.
			BDLE4Level level=new BDLE4Level("example", 128, 64, 32, 32);
			level.addObjectType("crate");
			BDLE4Group group=level.addGroup("props");
			BDLE4Entity crate=group.addEntity("crate");
			crate.pos=new Vec2f(10, 20);
			crate.color=new Vec4f(1, 0, 0, 1);
			BDLE4Entity other=group.addEntity("crate");
			other.pos=new Vec2f(40, 20);
			other.color=new Vec4f(0, 0, 1, 1);
			BDLE4TiledMap map=level.tiledMap;
			map.addTileType("grass");
			map.addTileType("stone");
			map.addLayer("ground").setTile(0, 1, "grass");
			map.getLayer("ground").setTile(1, 1, "stone");
			map.getLayer("ground").setTile(3, 1, "grass");
			BDLE4Trigger exit=level.addTrigger("door", "exit");
			exit.attributes.addAttribute("target").values.add("level2");
			exit.attributes.addAttribute("locked").values.add(0);
			BDLE4Path path=crate.addPath("patrol");
			// The relative offsets are written by hand as the point minus the crate's position:
			// (60-10, 20-20) gives (50, 0).
			path.addPoint(new BDLE4PathPoint(new Vec2f(10, 20), new Vec2f(0, 0)));
			path.addPoint(new BDLE4PathPoint(new Vec2f(60, 20), new Vec2f(50, 0)));
			level.save(file);
			System.out.println("saved " + file);
		}
		BDLE4Level level=BDLE4Level.load(file);
		if(level==null) {
			System.out.println("could not load " + file);
			System.exit(1);
		}
		System.out.println("level " + level.name + " " + level.width + "x" + level.height);
		for(BDLE4Group group:level.groups)
			level.readEntities(group.name, e->{
				System.out.println("entity " + e.index + " group=" + group.name + " type=" + e.type
						+ " objectId=" + (e.getObject()!=null?e.getObject().id:-1)
						+ " pos=" + (e.pos!=null?e.pos.x + "," + e.pos.y:"none"));
				e.readPath((p,raw,rel)->System.out.println("  path " + p.name + " point " + raw.x + "," + raw.y
						+ " relative " + rel.x + "," + rel.y));
			});
		level.tiledMap.readTiles((l,tile,x,y)->System.out.println("tile layer=" + l.name + " " + tile + " " + x + "," + y));
		level.readTriggers(t->{
			System.out.print("trigger " + t.type + " " + t.name);
			t.attributes.map.forEach((k,a)->System.out.print(" " + k + "=" + a.values));
			System.out.println();
		});
	}
}
