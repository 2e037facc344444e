/*
 * Runs CommonBiz data methods against an H2 database through the SqlMapConfig.xml and
 * db.properties that ship with the application. SqlMapMgrP is initialized once for the class, and
 * its client is shared by all tests. Setup and checks use plain JDBC connections built from the
 * same db.properties. Rows therefore come from DDL run directly and are read back independently of
 * iBATIS.
 */
package kr.co.fendelio.pg.common.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.engine.impl.SqlMapClientImpl;
import com.ibatis.sqlmap.engine.mapping.statement.MappedStatement;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;

import kr.co.fendelio.pg.common.Config;
import kr.co.fendelio.pg.common.db.SqlMapMgrP;
import kr.co.fendelio.pg.common.db.SqlMapMgrS;
import kr.co.fendelio.pg.document.Box;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * CommonBiz 의 데이터 작업 테스트 (H2, 출시되는 스키마와 SqlMap 설정)
 * SqlMapMgrP 는 WebContextListener 와 같이 설정 파일과 DbProps 로 초기화한다.
 *
 */
public class CommonBizDataTest {

	/**
	 * The path is relative, so the tests must run from the module root.
	 */
	static final String CONFIG = "src/main/webapp/WEB-INF/SqlMapConfig.xml";
	private static Properties dbProps;

	@BeforeClass
	public static void initSqlMap() throws Exception {
		// Loaded as UTF-8. The same properties fill the ${...} values of the SqlMap config and
		// open the direct JDBC connections.
		dbProps = new Properties();
		dbProps.load(new InputStreamReader(Config.class.getResourceAsStream("/db.properties"), "UTF-8"));
		// init closes the stream after building the client.
		SqlMapMgrP.getInstance().init(new FileInputStream(CONFIG), dbProps);
	}

	private static Connection connect() throws SQLException {
		// A fresh connection outside iBATIS, so a row it sees must already be committed.
		return DriverManager.getConnection(dbProps.getProperty("url"), dbProps.getProperty("username"), dbProps.getProperty("password"));
	}

	private static void execute(String... sqls) throws SQLException {
		try (Connection con = connect();
				Statement st = con.createStatement()) {
			// Statements run in order on one connection, so a DELETE can come before the MERGEs
			// that refill data.
			for (String sql : sqls) st.execute(sql);
		}
	}

	private static Box box(String key, Object value) {
		Box box = new Box();
		box.put(key, value);
		return box;
	}

	@Test
	public void everyStatementCommonBizNamesExistsAndSelectsRun() throws Exception {
		String source = new String(Files.readAllBytes(Paths.get(
				"src/main/java/kr/co/fendelio/pg/common/biz/CommonBiz.java")), StandardCharsets.UTF_8);
		// Collects every string literal in CommonBiz that starts with smartro.pg or fendelio.pg,
		// and looks each one up as a mapped statement id.
		Matcher m = Pattern.compile("\"((smartro|fendelio)\\.pg[^\"]*)\"").matcher(source);
		SqlMapClientImpl client = (SqlMapClientImpl) SqlMapMgrP.getSqlMap();
		Set<String> ids = new HashSet<String>();
		while (m.find()) {
			MappedStatement statement = client.getMappedStatement(m.group(1));
			ids.add(m.group(1));
			if (statement instanceof SelectStatement) {
				// A String-typed select gets the dummy "none", and any other select gets an empty
				// Box. This runs each query once, even if it matches no rows.
				Object param = statement.getParameterClass() == String.class ? "none" : new Box();
				assertNotNull(m.group(1), client.queryForList(m.group(1), param));
			}
		}
		// Ids repeated in the source count once in the set. Adding or removing a statement id in
		// CommonBiz changes this count.
		assertEquals(53, ids.size());
	}

	@Test
	public void merchantLookupFindsRowOrNull() throws Exception {
		// MERGE makes the setup an upsert, so the row is not duplicated when the test runs again.
		execute("MERGE INTO merchant (mid, cat_id, limit_instmn) VALUES ('lookup01m', 'CAT0001', '12')");
		Box merchant = CommonBiz.getMemberInfo(box("mid", "lookup01m"));
		assertEquals("CAT0001", merchant.getString("cat_id"));
		assertEquals("12", CommonBiz.getMerchantLimitInstNmByMid(box("mid", "lookup01m")).getString("limit_instmn"));
		assertEquals("lookup01m", CommonBiz.getMemberInfoByCatId(SqlMapMgrP.getSqlMap(), "CAT0001").getString("mid"));
		assertNull(CommonBiz.getMemberInfoForMpg(box("mid", "nomid0000")));
	}

	@Test
	public void midRotationPicksNextThenLowestTotal() throws Exception {
		// Empties the rotation table so that the amounts traced below start from zero.
		execute("DELETE FROM aphrozone_mid",
				"MERGE INTO merchant (mid) VALUES ('innoaphrom')",
				"MERGE INTO merchant (mid) VALUES ('aphro1841m')");
		SqlMapClient client = SqlMapMgrP.getSqlMap();
		// Trace: 1000 goes to innoaphrom and 500 to aphro1841m. Then 700 goes to the lower total
		// (aphro1841m, 500 < 1000, now 1200), and 100 goes to innoaphrom (1000 < 1200, now 1100).
		assertEquals("innoaphrom", CommonBiz.getAphroMemberInfo(client, null, 1000L).getString("mid"));
		assertEquals("aphro1841m", CommonBiz.getAphroMemberInfo(client, null, 500L).getString("mid"));
		assertEquals("aphro1841m", CommonBiz.getAphroMemberInfo(client, null, 700L).getString("mid"));
		assertEquals("innoaphrom", CommonBiz.getAphroMemberInfo(client, null, 100L).getString("mid"));
		Box row = (Box) client.queryForObject("fendelio.pg.common.biz.aphrozone_mid.select.cnt");
		assertEquals("innoaphrom", row.getString("mid"));
		// innoaphrom has 1000+100 = 1100 over 2 picks.
		assertEquals("1100", row.getString("amt"));
		assertEquals("2", row.getString("cnt"));
	}

	@Test
	public void transactionLookupByTidAndAppNo() throws Exception {
		execute("INSERT INTO card_trans (tid, mid, app_no, amt) VALUES ('T-LOOKUP-1', 'mid01', 'APP0001', 5000)");
		Box trans = CommonBiz.getCardTransInfo(box("tid", "T-LOOKUP-1"));
		assertEquals("APP0001", trans.getString("app_no"));
		assertEquals("5000", trans.getString("amt"));
		assertEquals("T-LOOKUP-1", CommonBiz.getCardTransByAppno(SqlMapMgrP.getSqlMap(), box("app_no", "APP0001")).getString("tid"));
		// The bank lookup does not find a card transaction's tid, so it returns null.
		assertNull(CommonBiz.getBankTransInfo(box("tid", "T-LOOKUP-1")));
	}

	@Test
	public void authInsertIsCommittedAndDuplicateFails() throws Exception {
		Box auth = box("tid", "T-AUTH-1");
		auth.put("mid", "mid01");
		auth.put("auth_data", "data");
		CommonBiz.insertISPAuth_M(auth);
		// Reading through a separate JDBC connection proves that the insert was committed, not
		// left open in an iBATIS transaction.
		try (Connection con = connect();
				ResultSet rs = con.createStatement().executeQuery("SELECT auth_data FROM isp_auth_m WHERE tid = 'T-AUTH-1'")) {
			assertTrue(rs.next());
			assertEquals("data", rs.getString(1));
		}
		assertEquals("mid01", CommonBiz.getISP_Auth_m(box("tid", "T-AUTH-1")).getString("mid"));
		try {
			// Inserting the same tid again must fail with SQLException.
			CommonBiz.insertISPAuth_M(auth);
			fail("duplicate tid");
		} catch (SQLException expected) {
		}
	}

	@Test
	public void codeListsAndCardNameText() throws Exception {
		// order_no is 1, 2 and NULL, and only VISA has foreign_yn 'Y'.
		execute("INSERT INTO code (code_cl, code, code_nm, order_no, foreign_yn) VALUES ('LIST', '02', 'KB', 1, 'N')",
				"INSERT INTO code (code_cl, code, code_nm, order_no, foreign_yn) VALUES ('LIST', '01', 'BC', 2, 'N')",
				"INSERT INTO code (code_cl, code, code_nm, order_no, foreign_yn) VALUES ('LIST', '03', 'VISA', NULL, 'Y')");
		List<Box> codes = CommonBiz.getCode(box("code_cl", "LIST"));
		assertEquals(3, codes.size());
		// getCode lists by code ("01" first), even though that row's order_no is 2.
		assertEquals("01", codes.get(0).getString("code"));
		List<Box> major = CommonBiz.getMajorCardCode(box("code_cl", "LIST"));
		// getMajorCardCode puts KB, with order_no 1, first.
		assertEquals("KB", major.get(0).getString("code_nm"));
		assertEquals("VISA", CommonBiz.getForeignCardCode(box("code_cl", "LIST")).get(0).getString("code_nm"));

		Box card = box("code_cl", "LIST");
		card.put("bank_cd", "01");
		// getCardName returns the text of the result list, and "[]" when no code matches bank_cd.
		assertEquals("[{code_nm=BC}]", CommonBiz.getCardName(card));
		card.put("bank_cd", "99");
		assertEquals("[]", CommonBiz.getCardName(card));
	}

	@Test
	public void initWithoutDbPropsBuildsFromConfigFile() throws Exception {
		SqlMapMgrS manager = SqlMapMgrS.getInstance();
		manager.setSqlMapConfigFile(new File(CONFIG));
		// init() builds with null properties from the file set above, and the resulting client
		// still runs a query.
		manager.init();
		assertNotNull(manager.getSqlMapClient().queryForObject("smartro.pg.common.biz.select.nexttid"));
	}

	@Test
	public void nextTidIncreases() throws Exception {
		long first = Long.parseLong(CommonBiz.selectTidSequence().getString("tid"));
		long second = Long.parseLong(CommonBiz.selectTidSequence().getString("tid"));
		// Each call to the tid sequence must give a larger number than the previous call.
		assertTrue(second > first);
	}
}
