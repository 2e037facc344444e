/*
 * A Column that carries a second Column, exposed through getColumn.
 */
package kr.co.fendelio.pg.document.model;

public class DynamicColumn extends Column{
	
	private Column column = null;
	
	public DynamicColumn(Column column) {
		this.column = column;
	}

	public Column getColumn() {
		return column;
	}

}
