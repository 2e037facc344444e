/*
 * Keeps header field Columns in insertion order under their names, and setup derives the total
 * header size plus the offset and size of the Length field. Columns go in through add, and setup
 * must run after all of them are added, because the getters return only what setup last stored.
 */
package kr.co.fendelio.pg.document.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Header extends LinkedHashMap<String, Column>{
	
	private static final long serialVersionUID = 1L;
	public static final String HEADER_LENGTH_KEY = "Length";
	public static final String HEADER_ID_KEY = "ID";
	public static final String HEADER_VERSION_KEY = "Version";
	
	private int length = 0;
	private int lengthPosition = 0;
	private int lengthPoSize = 0;
	
	public int getLength() {
		return length;
	}
	public int getLengthPosition() {
		return lengthPosition;
	}
	public int getLengthPoSize() {
		return lengthPoSize;
	}
	
	public void add(Column column){
		this.put(column.getName(), column);
	}
	
	/**
	 * Needs a column stored under exactly "Length". For example, ID 4, Length 4, Version 2 gives
	 * length 10, lengthPoSize 4 and lengthPosition 4, the summed sizes before Length.
	 */
	public void setup(){
		int sum = 0;
		Column column = null;
		Collection<Column> columns = this.values();
		Iterator<Column> iterator = columns.iterator();
		while(iterator.hasNext()){
			column = iterator.next();
			sum += column.getSize();
		}
		length = sum;
		
		Column lengthColumn = this.get(HEADER_LENGTH_KEY);
		lengthPoSize = lengthColumn.getSize();
		
		int position = 0;
		iterator = columns.iterator();
		while(iterator.hasNext()){
			column = iterator.next();
			if(!column.getName().toLowerCase().equalsIgnoreCase(HEADER_LENGTH_KEY.toLowerCase())){
				position += column.getSize();
			}else{
				break;
			}
		}
		lengthPosition = position;
	}

}
