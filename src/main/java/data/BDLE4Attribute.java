/*
 * Holds one named attribute as an ordered list of untyped values and reads them back as strings,
 * ints, floats or booleans, giving a caller default when a value has the wrong type.
 */
package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BDLE4Attribute implements Serializable{
	private static final long serialVersionUID = 1L;

	public String name;
	/**
	 * Entries may be any objects, including null; the typed readers match the exact boxed class,
	 * so a stored Double never reads as a float.
	 */
	public List<Object> values=new ArrayList<>();
	
	public BDLE4Attribute(String name) {
		this.name=name;
	}
	
	/**
	 * The index must lie within the list or get throws; only null yields def, and any other value
	 * goes through toString, so an Integer 5 gives "5".
	 */
	public String stringValue(int index,String def) {
		Object val=values.get(index);
		if(val==null)return def;
		return val.toString();
	}
	
	public int intValue(int index,int def) {
		Object val=values.get(index);
		if(!(val instanceof Integer))return def;
		return (int)val;
	}
	
	public float floatValue(int index,float def) {
		Object val=values.get(index);
		if(!(val instanceof Float))return def;
		return (float)val;
	}
	
	/**
	 * True only for an Integer equal to 1; an Integer 2 or 0 gives false, and a non-Integer gives
	 * def.
	 */
	public boolean intBool(int index,boolean def) {
		Object val=values.get(index);
		if(!(val instanceof Integer))return def;
		if((int)val==1)return true;
		return false;
	}
	
	public String stringValue(String def) {
		return stringValue(0, def);
	}
	
	public int intValue(int def) {
		return intValue(0, def);
	}
	
	public float floatValue(float def) {
		return floatValue(0, def);
	}
	
	public boolean intBool(boolean def) {
		return intBool(0, def);
	}
	
	/**
	 * Produces one entry per stored value, applying def slot by slot; an empty list gives an empty
	 * array.
	 */
	public String[] stringValues(String def) {
		String[]values=new String[this.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=stringValue(i, def);
		return values;
	}
	
	public int[]intValues(int def){
		int[]values=new int[this.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=intValue(i, def);
		return values;
	}
	
	public float[]floatValues(float def){
		float[]values=new float[this.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=floatValue(i, def);
		return values;
	}
	
	public boolean[]booleanValues(boolean def){
		boolean[]values=new boolean[this.values.size()];
		for(int i=0;i<values.length;i++)
			values[i]=intBool(i, def);
		return values;
	}
}
