/*
 * Checks that an entity's paths are found by name and by index, and that readPath hands each
 * point, with its path and its raw and relative positions, to a listener.
 */
package data;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import utils.vec.Vec2f;

public class BDLE4EntityTest {
	@Test
	public void pathsHandEachPointToTheListener() {
		BDLE4Entity entity=new BDLE4Level("l", 16, 16, 16, 16).addGroup("g").addEntity("crate");
		BDLE4Path patrol=entity.addPath("patrol");
		BDLE4Path back=entity.addPath("back");
		Vec2f pos=new Vec2f(1, 2), rel=new Vec2f(3, 4);
		patrol.addPoint(new BDLE4Path.BDLE4PathPoint(pos, rel));
		patrol.addPoint(new BDLE4Path.BDLE4PathPoint(new Vec2f(5, 6), new Vec2f(7, 8)));
		back.addPoint(new BDLE4Path.BDLE4PathPoint(new Vec2f(9, 9), new Vec2f(0, 0)));
		assertSame(back, entity.getPath("back"));
		assertSame(back, entity.getPath(1));
		assertEquals(1, patrol.getPoint(1).index);
		List<String> all=new ArrayList<>();
		entity.readPath((p,r,v)->all.add(p.name + " " + r.x + " " + v.y));
		// Paths are walked in the order they were added, and each path's points in order.
		assertEquals(List.of("patrol 1.0 4.0", "patrol 5.0 8.0", "back 9.0 0.0"), all);
		List<Object> byName=new ArrayList<>();
		entity.readPath("patrol", (p,r,v)->{
			byName.add(r);
			byName.add(v);
		});
		// The listener receives the very Vec2f objects passed in, not copies.
		assertSame(pos, byName.get(0));
		assertSame(rel, byName.get(1));
		List<BDLE4Path> byIndex=new ArrayList<>();
		// Index 1 selects the second path added.
		entity.readPath(1, (p,r,v)->byIndex.add(p));
		assertEquals(List.of(back), byIndex);
	}
}
