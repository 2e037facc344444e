/*
 * Checks that Config merges the classpath properties with an external file and that getInt falls
 * back to a default. It also checks that CashProperties caches only resources that loaded, and
 * that CommonMessage looks up messages with an optional default.
 */
package kr.co.fendelio.pg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

/**
 * Config, CashProperties, CommonMessage 테스트
 * -Dxpg.properties 는 pom 의 surefire 설정이 src/test/resources/external/xpg.properties 로 준다.
 *
 */
public class ConfigTest {

	@Test
	public void externalFileOverridesClasspathFile() {
		Config config = Config.getInstance();
		// pg.name keeps the classpath value, while pg.mode takes the value from the external file.
		assertEquals("클래스패스", config.getString("pg.name"));
		assertEquals("external", config.getString("pg.mode"));
	}

	@Test
	public void getIntFallsBackToDefault() {
		Config config = Config.getInstance();
		// A numeric value is parsed. The default is returned when the value is not numeric
		// (pg.name) or when the key is missing (pg.none).
		assertEquals(9000, config.getInt("pg.port", 1));
		assertEquals(7, config.getInt("pg.name", 7));
		assertEquals(3, config.getInt("pg.none", 3));
	}

	@Test
	public void addResourcePropertiesMergesOnlyExistingResource() {
		Config config = Config.getInstance();
		// Returns true and merges the keys of a resource that exists, and returns false when the
		// resource is missing.
		assertTrue(config.addResourceProperties("/kr/co/fendelio/pg/common/message.properties"));
		assertEquals("정상", config.getString("isValidTID.00"));
		assertFalse(config.addResourceProperties("/kr/co/fendelio/pg/common/none.properties"));
	}

	@Test
	public void cashPropertiesCachesOnlyLoadedResources() {
		Properties prop = CashProperties.getProperties("/xpg.properties");
		assertNotNull(prop);
		// The second call returns the same Properties object, not a new copy.
		assertSame(prop, CashProperties.getProperties("/xpg.properties"));
		// A failed load is not cached; the call returns null.
		assertNull(CashProperties.getProperties("/none.properties"));
		assertNull(CashProperties.getProperties(""));
	}

	@Test
	public void commonMessageLookupAndDefault() {
		CommonMessage message = CommonMessage.getInstance();
		assertEquals("TID 가맹점 ID 불일치", message.getMessage("isValidTID.02"));
		// The one-argument form gives null for an unknown key. The two-argument form gives the
		// default for an unknown key and for an empty key.
		assertNull(message.getMessage("isValidTID.99"));
		assertEquals("기본", message.getMessage("isValidTID.99", "기본"));
		assertEquals("기본", message.getMessage("", "기본"));
	}
}
