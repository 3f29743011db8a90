/*
 * Checks the level container: groups and their entities, object type lookup, triggers kept per
 * type, a save then load round trip through a temporary folder, and the null that load gives for a
 * missing file or an unreadable value.
 */
package data;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utils.vec.Vec2f;
import utils.vec.Vec4f;

public class BDLE4LevelTest {
	/**
	 * TemporaryFolder gives each test a fresh directory and removes it afterwards, so saved files
	 * never collide.
	 */
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	@Test
	public void entitiesAreGroupedCountedAndResolveTheirObjectType() {
		BDLE4Level level=new BDLE4Level("l", 64, 64, 16, 16);
		BDLE4Object crate=level.addObjectType("crate");
		BDLE4Group props=level.addGroup("props");
		BDLE4Group enemies=level.addGroup("enemies");
		props.addEntity("crate");
		BDLE4Entity ghost=enemies.addEntity("ghost");
		BDLE4Entity box=enemies.addEntity("crate");
		assertSame(enemies, level.getGroup("enemies"));
		assertSame(enemies, level.getGroup(1));
		assertNull(level.getGroup("none"));
		List<BDLE4Entity> all=new ArrayList<>();
		level.readEntities(all::add);
		assertEquals(3, all.size());
		assertEquals(3, level.getEntitiesCount());
		List<BDLE4Entity> inGroup=new ArrayList<>();
		level.readEntities("enemies", inGroup::add);
		assertEquals(List.of(ghost, box), inGroup);
		// Entity indexes count within their group, so box is 1 after ghost in enemies even though
		// props holds another entity.
		assertEquals(1, box.index);
		assertSame(crate, box.getObject());
		// Box, of type crate, resolves to the crate object type; ghost has no registered type and
		// gets null.
		assertNull(ghost.getObject());
	}

	@Test
	public void triggersAreKeptPerType() {
		BDLE4Level level=new BDLE4Level("l", 64, 64, 16, 16);
		BDLE4Trigger a=level.addTrigger("door", "a");
		BDLE4Trigger b=level.addTrigger("door", "b");
		BDLE4Trigger spawn=level.addTrigger("spawn", "a");
		assertSame(b, level.getTrigger("door", "b"));
		assertSame(spawn, level.getTrigger("spawn", 0));
		// Trigger indexes restart per type: b is the second door, and spawn "a" is index 0 in its
		// own list despite sharing the name a.
		assertEquals(1, b.index);
		assertNull(level.getTrigger("door", "c"));
		// An unknown type gives null, while an out-of-range index in a known type throws, as the
		// last assertion checks.
		assertNull(level.getTrigger("none", 0));
		List<BDLE4Trigger> doors=new ArrayList<>();
		level.readTriggers("door", doors::add);
		assertEquals(List.of(a, b), doors);
		List<BDLE4Trigger> all=new ArrayList<>();
		level.readTriggers(all::add);
		assertEquals(3, all.size());
		assertThrows(IndexOutOfBoundsException.class, ()->level.getTrigger("door", 2));
	}

	@Test
	public void saveAndLoadKeepTheWholeLevel() throws Exception {
		BDLE4Level level=new BDLE4Level("saved", 64, 32, 16, 16);
		level.attributes.addAttribute("music").values.add("theme");
		level.addObjectType("crate");
		BDLE4Entity crate=level.addGroup("props").addEntity("crate");
		crate.pos=new Vec2f(1.5f, 2.5f);
		crate.color=new Vec4f(1, 0.5f, 0, 1);
		// Only x is set, so the entity's existing scale object is changed in place.
		crate.scale.x=2;
		crate.addPath("patrol").addPoint(new BDLE4Path.BDLE4PathPoint(new Vec2f(3, 4), new Vec2f(5, 6)));
		level.tiledMap.addTileType("grass");
		level.tiledMap.addLayer("ground").setTile(3, 1, "grass");
		BDLE4Trigger exit=level.addTrigger("door", "exit");
		exit.attributes.addAttribute("target").values.add(7);
		exit.polygonVertices=new float[] {0, 1, 2};
		String path=new File(folder.getRoot(), "level.bdl").getPath();
		level.save(path);

		BDLE4Level loaded=BDLE4Level.load(path);
		assertNotNull(loaded);
		assertEquals("saved", loaded.name);
		assertEquals("theme", loaded.attributes.stringValue("music", null));
		BDLE4Entity e=loaded.getGroup("props").entities.get(0);
		// The first object type registered gets id 0, and the loaded entity still resolves to it.
		assertEquals(0, e.getObject().id);
		assertEquals(2.5f, e.pos.y, 0);
		assertEquals(0.5f, e.color.y, 0);
		assertEquals(2, e.scale.x, 0);
		assertEquals(6, e.getPath("patrol").getPoint(0).relativePos.y, 0);
		assertEquals("grass", loaded.tiledMap.getLayer("ground").getTile(3, 1));
		assertEquals(1, loaded.tiledMap.getTilesCount());
		BDLE4Trigger t=loaded.getTrigger("door", "exit");
		assertEquals(7, t.attributes.intValue("target", 0));
		assertArrayEquals(new float[] {0, 1, 2}, t.polygonVertices, 0);
	}

	@Test
	public void loadGivesNullForAMissingFileOrAForeignClass() {
		assertNull(BDLE4Level.load(new File(folder.getRoot(), "missing.bdl").getPath()));
		BDLE4Level level=new BDLE4Level("l", 16, 16, 16, 16);
		// A java.util.Date value still saves to a non-empty file, yet load gives null for that
		// file instead of a level.
		level.attributes.addAttribute("when").values.add(new Date());
		String path=new File(folder.getRoot(), "date.bdl").getPath();
		level.save(path);
		assertTrue(new File(path).length()>0);
		assertNull(BDLE4Level.load(path));
	}
}
