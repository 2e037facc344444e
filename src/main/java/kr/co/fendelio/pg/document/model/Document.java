package kr.co.fendelio.pg.document.model;

import java.util.LinkedHashMap;

/**
 * 전문 레이아웃
 * 항목은 이름을 키로 입력 순서대로 보관한다.
 *
 */
public class Document extends LinkedHashMap<String, Column> {

	private static final long serialVersionUID = 1L;

	private String id;
	private String version;
	private String description;
	private String prefixId;
	private Header header;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPrefixId() {
		return prefixId;
	}

	public void setPrefixId(String prefixId) {
		this.prefixId = prefixId;
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * 항목 추가, 같은 이름은 앞의 위치에서 교체된다.
	 *
	 * @param column 항목
	 */
	public void add(Column column) {
		this.put(column.getName(), column);
	}

	/**
	 * 접두 전문의 항목을 이 전문의 항목 앞에 붙인다.
	 *
	 * @param prefix 접두 전문
	 */
	public void appendPrefix(Document prefix) {
		LinkedHashMap<String, Column> own = new LinkedHashMap<String, Column>(this);
		this.clear();
		this.putAll(prefix);
		this.putAll(own);
	}
}
