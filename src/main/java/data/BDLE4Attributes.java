/*
 * Keeps the attributes of a level, entity or trigger by name and reads them with defaults, so
 * callers need not check for a missing attribute or a mistyped value. The scalar readers return
 * def when the name is absent, while the array readers return null in that case.
 */
package data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BDLE4Attributes implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public Map<String,BDLE4Attribute> map=new HashMap<>();
	
	public BDLE4Attributes() {
		
	}
	
	public BDLE4Attribute addAttribute(String name) {
		BDLE4Attribute attribute=new BDLE4Attribute(name);
		// Reusing a name replaces the earlier attribute, and its values are dropped.
		map.put(name, attribute);
		return attribute;
	}
	
	public BDLE4Attribute getAttr(String name) {
		return map.get(name);
	}
	
	/**
	 * def covers a missing attribute or a stored null. Any other value is converted with toString.
	 */
	public String stringValue(String attrName,int index,String def) {
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return def;
		return attr.stringValue(index, def);
	}
	
	/**
	 * Applies the same type rule as BDLE4Attribute.intValue: only an exact Integer counts, and an
	 * index past the end of the list throws rather than returning def.
	 */
	public int intValue(String attrName,int index,int def) {
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return def;
		Object val=attr.values.get(index);
		if(!(val instanceof Integer))return def;
		return (int)val;
	}
	
	public float floatValue(String attrName,int index,float def) {
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return def;
		Object val=attr.values.get(index);
		// Only a stored Float is returned; a Double, or an Integer such as 3, yields def.
		if(!(val instanceof Float))return def;
		return (float)val;
	}
	
	public boolean intBool(String attrName,int index,boolean def) {
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return def;
		return attr.intBool(index, def);
	}
	
	public String stringValue(String attrName,String def) {
		return stringValue(attrName,0, def);
	}
	
	public int intValue(String attrName,int def) {
		return intValue(attrName,0, def);
	}
	
	public float floatValue(String attrName,float def) {
		return floatValue(attrName,0, def);
	}
	
	public boolean intBool(String attrName,boolean def) {
		return intBool(attrName,0, def);
	}
	
	public String[] stringValues(String attrName,String def) {
		BDLE4Attribute attr=map.get(attrName);
		// A missing attribute gives null rather than an empty array, so callers must tell the two
		// cases apart; each element is read through the scalar reader with def.
		if(attr==null)return null;
		String[]values=new String[attr.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=stringValue(attrName,i, def);
		return values;
	}
	
	public int[]intValues(String attrName,int def){
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return null;
		int[]values=new int[attr.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=intValue(attrName,i, def);
		return values;
	}
	
	public float[]floatValues(String attrName,float def){
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return null;
		float[]values=new float[attr.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=floatValue(attrName,i, def);
		return values;
	}
	
	public boolean[]booleanValues(String attrName,boolean def){
		BDLE4Attribute attr=map.get(attrName);
		if(attr==null)return null;
		boolean[]values=new boolean[attr.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=intBool(attrName,i, def);
		return values;
	}
}
