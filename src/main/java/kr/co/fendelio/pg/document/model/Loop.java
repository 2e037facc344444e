/*
 * A Column that holds child Columns keyed by name in insertion order; adding a name twice replaces
 * the child but keeps its first position.
 */
package kr.co.fendelio.pg.document.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Loop extends Column{
	private LinkedHashMap<String,Column> map = new LinkedHashMap<String, Column>();
	
	public Map<String,Column> getMap(){
		return this.map;
	}
	
	public Collection<Column> values(){
		return this.map.values();
	}

	public void add(Column column){
		this.map.put(column.getName(), column);
	}
}
