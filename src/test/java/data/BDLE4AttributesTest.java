/*
 * Checks the typed attribute getters on level, entity and trigger attribute sets: lookups by name
 * and index, the array forms, the default given for a wrong value type and the null given for a
 * missing name.
 */
package data;

import static org.junit.Assert.*;

import org.junit.Test;

public class BDLE4AttributesTest {
	@Test
	public void attributesReadBackOnLevelEntityAndTrigger() {
		BDLE4Level level=new BDLE4Level("l", 16, 16, 16, 16);
		level.attributes.addAttribute("gravity").values.add(9.5f);
		BDLE4Entity entity=level.addGroup("g").addEntity("crate");
		BDLE4Attribute hp=entity.attributes.addAttribute("hp");
		hp.values.add(3);
		hp.values.add(1);
		level.addTrigger("door", "exit").attributes.addAttribute("target").values.add("level2");
		assertEquals(9.5f, level.attributes.floatValue("gravity", 0), 0);
		assertArrayEquals(new float[] {9.5f}, level.attributes.floatValues("gravity", 0), 0);
		assertEquals(3, entity.attributes.intValue("hp", 0));
		assertArrayEquals(new int[] {3, 1}, entity.attributes.intValues("hp", 0));
		// Among these ints only 1 reads as true; 3 reads as false.
		assertArrayEquals(new boolean[] {false, true}, entity.attributes.booleanValues("hp", false));
		// The getters without an index read the first value, so hp gives 3 and its text form "3".
		assertEquals("3", entity.attributes.stringValue("hp", null));
		assertArrayEquals(new int[] {3, 1}, hp.intValues(0));
		BDLE4Attributes trigger=level.getTrigger("door", "exit").attributes;
		assertEquals("level2", trigger.stringValue("target", null));
		assertArrayEquals(new String[] {"level2"}, trigger.stringValues("target", null));
	}

	@Test
	public void typedGettersGiveDefOnATypeMismatch() {
		BDLE4Attributes attributes=new BDLE4Attributes();
		BDLE4Attribute mixed=attributes.addAttribute("mixed");
		mixed.values.add(2.5f);
		mixed.values.add(4);
		mixed.values.add(2);
		mixed.values.add(1);
		// Index 0 holds a float, so the int getter gives def -1; index 1 holds the int 4, so the
		// float getter does the same.
		assertEquals(-1, attributes.intValue("mixed", 0, -1));
		assertEquals(-1f, attributes.floatValue("mixed", 1, -1f), 0);
		// 2.5f is not an int and takes def true, 4 and 2 read false, and 1 reads true.
		assertArrayEquals(new boolean[] {true, false, false, true}, attributes.booleanValues("mixed", true));
		assertEquals(-1, mixed.intValue(0, -1));
		assertEquals(-1f, mixed.floatValue(1, -1f), 0);
		assertArrayEquals(new boolean[] {true, false, false, true}, mixed.booleanValues(true));
		// An index past the four values throws instead of giving def.
		assertThrows(IndexOutOfBoundsException.class, ()->mixed.intValue(4, 0));
	}

	@Test
	public void aMissingAttributeGivesDefOrNull() {
		BDLE4Attributes attributes=new BDLE4Attributes();
		assertEquals("def", attributes.stringValue("none", "def"));
		assertEquals(5, attributes.intValue("none", 5));
		assertEquals(5f, attributes.floatValue("none", 5f), 0);
		assertTrue(attributes.intBool("none", true));
		// The scalar getters fall back to def, but every array getter gives null for a missing
		// name.
		assertNull(attributes.stringValues("none", "def"));
		assertNull(attributes.intValues("none", 0));
		assertNull(attributes.floatValues("none", 0));
		assertNull(attributes.booleanValues("none", false));
	}
}
