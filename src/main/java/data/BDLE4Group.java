/*
 * Owns the ordered entities of one named group in a level and hands them to a listener in
 * insertion order.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BDLE4Group implements Serializable{
	private static final long serialVersionUID = 1L;

	public String name;
	public int index;
	public final BDLE4Level level;
	public List<BDLE4Entity> entities=new ArrayList<>();
	
	public BDLE4Group(String name, BDLE4Level level) {
		this.name=name;
		this.level=level;
	}
	
	public BDLE4Entity addEntity(String type) {
		BDLE4Entity entity=new BDLE4Entity(type, this);
		// The index is set to the list position before the add, so indices run 0, 1, 2 in creation
		// order.
		entity.index=entities.size();
		entities.add(entity);
		return entity;
	}
	
	public void read(BDLE4EntityListener listener) {
		entities.forEach(e->listener.read(e));
	}
}
