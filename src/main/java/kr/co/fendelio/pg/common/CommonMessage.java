package kr.co.fendelio.pg.common;

import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 메시지 프로퍼티 파일을 불러와 초기화하는 클래스
 * 
 */
public class CommonMessage {
	private static final Logger logger = LoggerFactory.getLogger(CommonMessage.class);
	private Properties prop= new Properties();
	private static CommonMessage instance = null;
	/**
	 *  생성자 
	 */
	private CommonMessage() {
		super();
		// instance is set before init, so if loading fails the singleton still exists with an
		// empty Properties. Every lookup then gives null or the default, and nothing retries the
		// load.
		instance = this;
		try {
			init();
		}
		catch(Exception ex) {
			logger.error("Common Message init Error",ex);
		}
	}
	
	/**
	 * 메시지 프로퍼티 초기화
	 * 
	 * @throws Exception 프로퍼티를 찾지 못한 경우
	 */
	public  void  init() throws Exception {
		// This is the object held in the CashProperties cache, not a copy, so any change to it is
		// seen by other readers of the same location.
		Properties prop2 = CashProperties.getProperties("/kr/co/fendelio/pg/common/message.properties");
		if (prop2 !=null) {
			prop=prop2;
		}
		else {
			throw new Exception("Not Found Properties");
		}
	}
	
	public static CommonMessage getInstance() {
		synchronized(CommonMessage.class) {
			if (instance==null) new CommonMessage();
			return instance;
		}
	}
	
	
	/**
	 * lable정보를 가져오는 함수
	 * @param id 메시지 키
	 * @return 메시지, 키가 비어 있으면 null
	 */
	public String getMessage(String id)
    {
        if (StringUtils.isEmpty(id)) return null;
        return prop.getProperty(id);
    }

	
	/**
	 * lable정보를 가져오는 함수
	 * @param id 메시지 키
	 * @param def 기본값
	 * @return 메시지, 없으면 기본값
	 */
    public String getMessage(String id, String def)
    {
        if (StringUtils.isEmpty(id)) return def;
        return prop.getProperty(id, def);
    }
	
}
