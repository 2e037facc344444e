/*
 * Holds one item of a message layout: its name and description, its size, whether it is encrypted
 * or required, and its mode as an integer code. Loaders fill it through the setters, and readers
 * use the getters.
 */
package kr.co.fendelio.pg.document.model;

/**
 * 전문 항목
 * mode 는 A=1, N=2, AN=3, AH=4 이다.
 *
 */
public class Column {

	private String name;
	private String description;
	/**
	 * The item's fixed width. A header's length is the sum of these sizes, as ModelLoaderTest's
	 * 4+2+6+8=20 shows.
	 */
	private int size;
	private boolean encrypt;
	private boolean required;
	private int mode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public boolean isEncrypt() {
		return encrypt;
	}

	public void setEncrypt(boolean encrypt) {
		this.encrypt = encrypt;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
