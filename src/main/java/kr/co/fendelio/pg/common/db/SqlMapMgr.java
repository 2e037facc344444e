package kr.co.fendelio.pg.common.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.sql.DataSource;

import com.ibatis.common.jdbc.SimpleDataSource;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SqlMap 관리
 * 데이터베이스별 싱글톤으로 iBATIS SqlMapClient 를 가진다.
 * SqlMapMgrP, SqlMapMgrS 는 이 클래스를 상속해 각자의 싱글톤을 가진다.
 *
 */
public class SqlMapMgr {
	private static final Logger logger = LoggerFactory.getLogger(SqlMapMgr.class);
	private static final SqlMapMgr instance = new SqlMapMgr();

	private File sqlMapConfigFile = null;
	private boolean modeDev = false;
	private SqlMapClient sqlMapClient = null;

	/**
	 * 생성자
	 */
	protected SqlMapMgr() {
		super();
	}

	/**
	 * 인스턴스 가져오기
	 *
	 * @return 싱글톤 인스턴스
	 */
	public static SqlMapMgr getInstance() {
		return instance;
	}

	/**
	 * SqlMap 설정 파일 지정, init() 이 이 파일로 초기화한다.
	 *
	 * @param sqlMapConfigFile SqlMap 설정 파일
	 */
	public void setSqlMapConfigFile(File sqlMapConfigFile) {
		this.sqlMapConfigFile = sqlMapConfigFile;
	}

	/**
	 * 개발 모드 설정
	 *
	 * @param modeDev 개발 모드 여부
	 */
	public void setModeDev(boolean modeDev) {
		this.modeDev = modeDev;
	}

	/**
	 * 개발 모드 여부
	 *
	 * @return 개발 모드 여부
	 */
	public boolean isModeDev() {
		return modeDev;
	}

	/**
	 * 지정된 설정 파일로 프로퍼티 없이 초기화
	 *
	 * @throws Exception 설정 파일을 읽지 못한 경우
	 */
	public void init() throws Exception {
		init(new FileInputStream(sqlMapConfigFile), null);
	}

	/**
	 * 설정과 프로퍼티로 SqlMapClient 초기화, 이전 클라이언트는 해제한다.
	 *
	 * @param config SqlMap 설정, 읽은 뒤 닫는다
	 * @param props 설정의 ${...} 에 쓰일 프로퍼티, 없으면 null
	 * @throws Exception 설정 오류
	 */
	public synchronized void init(InputStream config, Properties props) throws Exception {
		try {
			release();
			sqlMapClient = SqlMapClientBuilder.buildSqlMapClient(config, props);
			logger.info("SqlMapClient Init:{}", getClass().getSimpleName());
		} finally {
			config.close();
		}
	}

	/**
	 * SqlMapClient 가져오기
	 *
	 * @return SqlMapClient, 초기화 전이나 해제 후에는 null
	 */
	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}

	/**
	 * 클라이언트를 해제하고 연결을 닫는다.
	 */
	protected synchronized void release() {
		if (sqlMapClient == null) return;
		DataSource dataSource = sqlMapClient.getDataSource();
		if (dataSource instanceof SimpleDataSource) {
			((SimpleDataSource) dataSource).forceCloseAll();
		}
		sqlMapClient = null;
		logger.info("SqlMapClient Released:{}", getClass().getSimpleName());
	}

	/**
	 * 인스턴스의 클라이언트 해제
	 */
	public static void destory() {
		instance.release();
	}
}
