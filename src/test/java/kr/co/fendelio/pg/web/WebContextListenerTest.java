/*
 * Starts src/main/webapp on an embedded Jetty server and checks the shared static state its
 * startup and shutdown leave behind: the configured web root path, the SQL map managers and a tid
 * sequence query. Both tests build the server through start and stop it in a finally block before
 * their last assertions.
 */
package kr.co.fendelio.pg.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kr.co.fendelio.pg.common.Config;
import kr.co.fendelio.pg.common.biz.CommonBiz;
import kr.co.fendelio.pg.common.db.SqlMapMgr;
import kr.co.fendelio.pg.common.db.SqlMapMgrP;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

/**
 * 웹 애플리케이션 시작 테스트
 * src/main/webapp 을 내장 Jetty 로 루프백의 빈 포트에 띄운다.
 *
 */
public class WebContextListenerTest {

	private static Server start(String overrideDescriptor) throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the OS pick a free port, so runs never clash over a fixed one.
		connector.setPort(0);
		server.addConnector(connector);
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Parent-first loading makes the webapp use the test classpath's classes, so the tests
		// read the same static singletons the webapp sets.
		context.setParentLoaderPriority(true);
		// The override descriptor is applied over WEB-INF/web.xml, so its context params take
		// precedence.
		if (overrideDescriptor != null) context.addOverrideDescriptor(overrideDescriptor);
		server.setHandler(context);
		server.start();
		return server;
	}

	@Test
	public void startBuildsSqlMapsAndStopReleasesThem() throws Exception {
		Server server = start(null);
		try {
			assertEquals(new File("src/main/webapp").getCanonicalPath(), Config.getInstance().getString("web_root_path"));
			assertNotNull(CommonBiz.selectTidSequence().getString("tid"));
		} finally {
			server.stop();
		}
		// These run after stop, so they check that shutdown cleared both SQL maps.
		assertNull(SqlMapMgrP.getSqlMap());
		assertNull(SqlMapMgr.getInstance().getSqlMapClient());
	}

	@Test
	public void missingConfigFileIsPrintedAndOtherBlocksStillStart() throws Exception {
		Path override = Files.createTempFile("override-web", ".xml");
		Files.write(override, ("<web-app xmlns='http://xmlns.jcp.org/xml/ns/javaee' version='3.1'>"
				+ "<context-param><param-name>SqlMapConfig</param-name><param-value>WEB-INF/missing.xml</param-value></context-param>"
				+ "<context-param><param-name>SqlMapConfigS</param-name><param-value>WEB-INF/missing.xml</param-value></context-param>"
				+ "</web-app>").getBytes(StandardCharsets.UTF_8));
		// Clears SqlMapMgr state left by an earlier start, so the later null check reflects only
		// this start.
		SqlMapMgr.destory();
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush keeps the captured error text current in the buffer.
		System.setErr(new PrintStream(buffer, true));
		Server server = null;
		try {
			server = start(override.toString());
			assertNull(SqlMapMgr.getInstance().getSqlMapClient());
			assertNotNull(CommonBiz.selectTidSequence());
		} finally {
			System.setErr(err);
			if (server != null) server.stop();
			Files.delete(override);
		}
		// Limit -1 keeps trailing empty pieces, so pieces minus one counts matches: two messages
		// give three pieces, 3 - 1 = 2, one per overridden param.
		assertEquals(2, buffer.toString().split("missing\\.xml \\(No such file", -1).length - 1);
	}
}
