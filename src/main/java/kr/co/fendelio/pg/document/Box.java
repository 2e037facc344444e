package kr.co.fendelio.pg.document;

import java.util.HashMap;

/**
 * 값 맵
 * iBATIS 의 파라미터 및 결과 클래스로 쓰인다.
 *
 */
public class Box extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * 문자열 값 가져오기
	 *
	 * @param key 키
	 * @return 값의 문자열, 키가 없거나 값이 null 이면 null
	 */
	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}
}
