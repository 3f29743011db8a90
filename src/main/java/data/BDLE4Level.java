/*
 * Forms the root of a level: its size, a tile map sized from the level's dimensions, named groups
 * of entities, triggers grouped by type, object types and level attributes, all serialized
 * together. load and save move the whole graph through a gzip-compressed Java object stream. load
 * resolves only the classes that isLevelClass accepts, so every type stored in a level must meet
 * those rules. Both methods report errors by printing a stack trace, and load then returns null.
 */
package data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class BDLE4Level implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Lists the class names outside the data and utils.vec packages that load will resolve; a
	 * field of any other type in the level graph makes load fail.
	 */
	private static final Set<String> LEVEL_CLASSES = new HashSet<>(Arrays.asList(
			"java.util.ArrayList", "java.util.HashMap", "java.lang.Number", "java.lang.Integer",
			"java.lang.Float", "java.lang.Double", "java.lang.Long", "java.lang.Short",
			"java.lang.Byte", "java.lang.Boolean", "java.lang.Character", "java.lang.String"));

	public final String name;
	public final int width, height;

	public final BDLE4TiledMap tiledMap;
	
	public BDLE4Attributes attributes = new BDLE4Attributes();
	public List<BDLE4Group> groups = new ArrayList<>();
	public Map<String,List<BDLE4Trigger>>triggers = new HashMap<>();
	public List<BDLE4Object>objectTypes=new ArrayList<>();
	public Map<String,BDLE4Object>objectTypesMap=new HashMap<>();

	public BDLE4Level(String name, int width, int height, int tileWidth, int tileHeight) {
		this.name = name;
		this.width = width;
		this.height = height;
		// Must follow the width and height assignments, because BDLE4TiledMap divides those fields
		// by the tile size to get its grid.
		this.tiledMap = new BDLE4TiledMap(this, tileWidth, tileHeight);
	}
	
	public BDLE4Trigger addTrigger(String triggerType,String triggerName) {
		List<BDLE4Trigger> triggersList=getTriggers(triggerType);
		if(triggersList==null) {
			triggers.put(triggerType,triggersList=new ArrayList<>());
		}
		BDLE4Trigger trigger=new BDLE4Trigger(triggerName,triggerType);
		// The index counts within this trigger type only, so each type starts again at 0.
		trigger.index=triggersList.size();
		triggersList.add(trigger);
		return trigger;
	}
	
	public List<BDLE4Trigger> getTriggers(String triggerType){
		return triggers.get(triggerType);
	}
	
	public BDLE4Trigger getTrigger(String triggerType,String triggerName){
		List<BDLE4Trigger> triggersList=getTriggers(triggerType);
		if(triggersList==null)return null;
		for(BDLE4Trigger trigger:triggersList)
			if(trigger.name.equals(triggerName))
			return trigger;
		return null;
	}
	
	public BDLE4Trigger getTrigger(String triggerType,int index){
		List<BDLE4Trigger> triggersList=getTriggers(triggerType);
		// A known type with an out-of-range index throws; only an unknown type yields null.
		return triggersList!=null?triggersList.get(index):null;
	}
	
	public BDLE4Group addGroup(String name) {
		BDLE4Group group=new BDLE4Group(name, this);
		group.index=groups.size();
		groups.add(group);
		return group;
	}
	
	public BDLE4Group getGroup(String name) {
		for(BDLE4Group group:groups)
			if(group.name.equals(name))
				return group;
		return null;
	}
	
	public BDLE4Group getGroup(int index) {
		return groups.get(index);
	}
	
	public void readEntities(BDLE4EntityListener listener) {
		groups.forEach(g->g.read(listener));
	}
	
	public void readEntities(String groupName,BDLE4EntityListener listener) {
		BDLE4Group group=getGroup(groupName);
		if(group!=null)group.read(listener);
	}
	
	public void readTriggers(String triggerType,BDLE4TriggerListener listener) {
		List<BDLE4Trigger> triggersList=getTriggers(triggerType);
		if(triggersList!=null)triggersList.forEach(t->listener.read(t));
	}
	
	public void readTriggers(BDLE4TriggerListener listener) {
		// Order across trigger types follows the HashMap and is not fixed; within a type, triggers
		// come in insertion order.
		triggers.forEach((k,v)->v.forEach(t->listener.read(t)));
	}

	public int getEntitiesCount() {
		int count = 0;
		for (BDLE4Group group : groups)
			count += group.entities.size();
		return count;
	}
	
	public BDLE4Object addObjectType(String type) {
		// The id is the list position; registering the same type twice keeps both list entries,
		// but the map then points at the newer one.
		BDLE4Object object = new BDLE4Object(type,objectTypes.size());
		objectTypesMap.put(type, object);
		objectTypes.add(object);
		return object;
	}

	public static BDLE4Level load(String path) {
		try (FileInputStream fis = new FileInputStream(new File(path));
				GZIPInputStream gzip = new GZIPInputStream(fis)) {
			ObjectInputStream ois = new ObjectInputStream(gzip) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Each class descriptor in the stream is checked by name before its class is
					// resolved.
					if (!isLevelClass(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class in level file");
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					// Proxy classes are refused outright.
					throw new InvalidClassException("Unexpected proxy class in level file");
				}
			};
			BDLE4Level level = (BDLE4Level) ois.readObject();
			ois.close();
			return level;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isLevelClass(String className) {
		// Array names are judged by their element type: all leading brackets are stripped, a
		// one-letter remainder must be a primitive code, so "[[F" passes, and an element such as
		// "[Lutils.vec.Vec2f;" has its L and ; removed before the package and set checks.
		boolean array = className.startsWith("[");
		String elementName = className;
		while (elementName.startsWith("["))
			elementName = elementName.substring(1);
		if (array) {
			if (elementName.length() == 1)
				return "ZBCSIJFD".contains(elementName);
			if (!(elementName.startsWith("L") && elementName.endsWith(";")))
				return false;
			elementName = elementName.substring(1, elementName.length() - 1);
		}
		return elementName.startsWith("data.") || elementName.startsWith("utils.vec.")
				|| LEVEL_CLASSES.contains(elementName);
	}

	public void save(String path) {
		try (FileOutputStream fos = new FileOutputStream(new File(path));
				GZIPOutputStream gzip = new GZIPOutputStream(fos)) {
			ObjectOutputStream oos = new ObjectOutputStream(gzip);
			// Writes this level and everything reachable from it; exceptions are printed and not
			// rethrown, so the caller is not told when a save fails.
			oos.writeObject(this);
			oos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
