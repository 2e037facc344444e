package kr.co.fendelio.pg.common;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 프로퍼티 관리 
 * 클래스패스 위치별로 읽은 프로퍼티를 캐시한다.
 *
 */
public class CashProperties {
	private static final Logger logger = LoggerFactory.getLogger(CashProperties.class);
	private static CashProperties instance=null;


	/**
	 * Keyed by the location string exactly as passed, so "/a.properties" and "a.properties" are
	 * separate entries. Only successful loads are stored, so a missing file is looked up and
	 * logged again on every call.
	 */
	private Hashtable<String, Properties> propertiesMap = new Hashtable<>();

	/**
	 * 프로퍼티 가져오기
	 * 
	 * @param location 클래스패스 위치
	 * @return 프로퍼티 객체
	 */
	public static synchronized Properties getProperties(String location) {
		return getInstance().getCashProperties(location);
	}

	/**
	 * 생성자 
	 */
	private CashProperties() {
		super();
		instance=this;
		
	}

	/**
	 * 해당 위치의 프라퍼티 파일을 읽어 프로퍼티 객체 초기화 
	 * 
	 * @param location 클래스패스 위치
	 * @return 프로퍼티 객체, 실패 시 null 
	 */
	private Properties initProperties(String location) {
		try {
			Properties prop = new Properties();
			InputStream iin = CashProperties.class.getResourceAsStream(location);
			if (iin==null) {
				throw new Exception("Not Found Message Properties:"+location);
			}
			// Read as UTF-8, so non-ASCII values need no escapes in the file.
			try (InputStreamReader reader = new InputStreamReader( iin, "UTF-8" )) {
				prop.load(reader);
			}
			propertiesMap.put(location, prop);
			return prop;
		}
		catch(Exception ex) {
			logger.error("Prop Load Error",ex);
			return null;
		}
	}

	/**
	 * 인스턴스 가져오기
	 *  
	 * @return 싱글톤 인스턴스
	 */
	protected static CashProperties getInstance() {
		// This method takes no lock. The static getProperties is synchronized, so callers that go
		// through it get instance creation and map loading one at a time.
		if (instance == null) new CashProperties();
		return instance;
	}

	/**
	 * 위치에 해당하는 프로퍼티 가져오기 
	 * 
	 * @param location 프로퍼티파일위치
	 * @return 프로퍼티 객체
	 */
	public Properties getCashProperties(String location) {
		// A null or empty location returns null and is never cached.
		if (StringUtils.isEmpty(location)) return null;
		Properties prop = propertiesMap.get(location); 
		if (prop ==null) {
			return initProperties(location);
		}  else {
			return prop;
		}
	}
}
