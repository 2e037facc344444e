package kr.co.fendelio.pg.document;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kr.co.fendelio.pg.document.model.Document;
import kr.co.fendelio.pg.document.model.Header;

/**
 * 전문 레이아웃 관리
 * 버전+ID 를 키로 전문을 보관하고, 공통 헤더를 가진다.
 *
 */
public class DocumentManager extends ConcurrentHashMap<String, Document> {

	private static final long serialVersionUID = 1L;
	private Header header = null;

	/**
	 * 공통 헤더 가져오기
	 *
	 * @return 공통 헤더
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * 공통 헤더 설정
	 *
	 * @param header 공통 헤더
	 */
	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * 전문 등록
	 *
	 * @param documents 버전+ID 를 키로 한 전문 맵
	 */
	public void addAll(Map<String, Document> documents) {
		putAll(documents);
	}
}
