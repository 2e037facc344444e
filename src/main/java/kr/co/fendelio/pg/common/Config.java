/*
 * Holds application settings in one Properties instance built when the class loads. Values come
 * first from the classpath resource /xpg.properties, then from a file named by the xpg.properties
 * system property, whose keys overwrite the earlier ones. addResourceProperties can merge more
 * classpath files later, and callers read values through getString or getInt.
 */
package kr.co.fendelio.pg.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 설정 프로퍼티 클래스
 *
 */
public class Config extends Properties {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LoggerFactory.getLogger(Config.class);
	private static Config instance=null;
	
	static {
		// The static block builds the instance as soon as the class is first used, so settings are
		// loaded before any lookup.
		getInstance();
	}
	/**
	 * 생성자 
	 */
	private Config() {
		super();
		instance=this;
		init();
	}
	
	public static Config getInstance() {
		if (instance==null) {
			synchronized(Config.class) {
				new Config();
			}
		}
		return instance;
		
	}
	
	private void init() {
		try {
			// 기본 프로퍼티 
			String defaultName = "/xpg.properties";
			InputStream iin = Config.class.getResourceAsStream(defaultName);
			if (iin!=null) {
				Properties prop = new Properties();
				try (InputStreamReader reader = new InputStreamReader( iin, "UTF-8" )) {
					prop.load(reader);
				}
				// putAll copies every key, so a key also present in the external file is replaced
				// in the next step.
				this.putAll(prop);
			} else {
				logger.info("Not Found Properties:"+defaultName);
			}
			
		}
		catch(Exception ex) {
			logger.error("Configuration Init [1] Error",ex);
		}
		
		
		// 외부 위치 프로퍼티 설정
		try {
			// A missing or empty system property, or a path with no file, leaves the classpath
			// values as they are.
			String xpgConfigProperties = System.getProperty("xpg.properties");
			if (StringUtils.isNotEmpty(xpgConfigProperties)) {
				File file = new File(xpgConfigProperties);
				if (file.exists()) {
					Properties prop = new Properties();
					FileInputStream fis = new FileInputStream(xpgConfigProperties);
					try (InputStreamReader reader = new InputStreamReader( fis, "UTF-8" )) {
						prop.load(reader);
					}
					if (prop!=null) this.putAll(prop);
				}
			}
		}
		catch(Exception ex) {
			logger.error("Configuration Init [2] Error",ex);
		}		
		
	}
	
	private Properties initResourceProperties(String location) throws Exception {
		Properties prop = new Properties();
		InputStream iin = Config.class.getResourceAsStream(location);
		if (iin==null) {
			throw new Exception("Not Found Message Properties:"+location);
		}
		
		try (InputStreamReader reader = new InputStreamReader( iin, "UTF-8" )) {
			prop.load(reader);
		}
		return prop;
	}
	
	/**
	 * Merges a classpath properties file into this instance, overwriting duplicate keys; returns
	 * false and logs an error if the resource is missing or unreadable.
	 */
	public boolean addResourceProperties(String location)  {
		boolean re = false;
		try {
			this.putAll(initResourceProperties(location));
			re=true;
		}
		catch(Exception ex) {
			logger.error("Error Add Resource Properties");
		}
		return re;
	}	
	
	
	
	
	/**
	 * Returns defaultValue when the key is absent, since parseInt then gets null, or when the
	 * value is not a valid int, such as "12a".
	 */
	public int getInt(String key, int defaultValue) {
		try {
			return Integer.parseInt(getProperty(key));
		}
		catch(Exception e) {
			return defaultValue;
		}		
	}
	
	public String getString(String id) {
		return getProperty(id);
	}
	
}
