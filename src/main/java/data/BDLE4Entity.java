/*
 * Represents one placed object in a group, carrying its transform, colour, depth, named paths and
 * attributes; the group back-reference lets getObject resolve the type string against the owning
 * level's object types.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utils.vec.Vec2;
import utils.vec.Vec2f;
import utils.vec.Vec4f;

public class BDLE4Entity implements Serializable{
	private static final long serialVersionUID = 1L;

	public String type,uniqueName;
	public int index;
	public Vec2f pos,size,origin;
	public Vec2 scale=new Vec2();
	public float angle;
	public int depth;
	public Vec4f color;
	protected BDLE4Group group;
	
	public List<BDLE4Entity>bindings=new ArrayList<>();
	public List<BDLE4Path>pathList=new ArrayList<>();
	public BDLE4Attributes attributes=new BDLE4Attributes();
	
	public BDLE4Entity(String type, BDLE4Group group) {
		this.type=type;
		this.group=group;
	}
	
	public BDLE4Object getObject(){
		// Returns null when the type was never registered on the level with addObjectType.
		return group.level.objectTypesMap.get(type);
	}
	
	public BDLE4Path addPath(String name) {
		BDLE4Path path=new BDLE4Path(name);
		// The path's index equals its position in pathList, which getPath(int) relies on.
		path.index=pathList.size();
		pathList.add(path);
		return path;
	}
	
	public BDLE4Path getPath(String name) {
		for(BDLE4Path path:pathList)
			if(path.name.equals(name))return path;
		return null;
	}
	
	public BDLE4Path getPath(int index) {
		return pathList.get(index);
	}
	
	public void readPath(BDLE4PathListener listener) {
		pathList.forEach(path->path.readPath(listener));
	}
	
	public void readPath(String pathName,BDLE4PathListener listener) {
		BDLE4Path path=getPath(pathName);
		if(path!=null)path.readPath(listener);
	}
	
	public void readPath(int pathIndex,BDLE4PathListener listener) {
		BDLE4Path path=getPath(pathIndex);
		if(path!=null)path.readPath(listener);
	}
	
	public boolean is(String type) {
		return this.type.equals(type);
	}
}
