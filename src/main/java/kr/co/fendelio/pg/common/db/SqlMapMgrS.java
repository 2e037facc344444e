package kr.co.fendelio.pg.common.db;

/**
 * SqlMap 관리 (S 데이터베이스)
 *
 */
public class SqlMapMgrS extends SqlMapMgr {
	private static final SqlMapMgrS instance = new SqlMapMgrS();

	/**
	 * 인스턴스 가져오기
	 *
	 * @return 싱글톤 인스턴스
	 */
	public static SqlMapMgrS getInstance() {
		return instance;
	}

	/**
	 * 인스턴스의 클라이언트 해제
	 */
	public static void destory() {
		instance.release();
	}
}
