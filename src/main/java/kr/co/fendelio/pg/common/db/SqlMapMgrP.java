package kr.co.fendelio.pg.common.db;

import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * SqlMap 관리 (P 데이터베이스)
 *
 */
public class SqlMapMgrP extends SqlMapMgr {
	private static final SqlMapMgrP instance = new SqlMapMgrP();

	/**
	 * 인스턴스 가져오기
	 *
	 * @return 싱글톤 인스턴스
	 */
	public static SqlMapMgrP getInstance() {
		return instance;
	}

	/**
	 * SqlMapClient 가져오기
	 *
	 * @return 인스턴스의 SqlMapClient
	 */
	public static SqlMapClient getSqlMap() {
		return instance.getSqlMapClient();
	}

	/**
	 * 인스턴스의 클라이언트 해제
	 */
	public static void destory() {
		instance.release();
	}
}
