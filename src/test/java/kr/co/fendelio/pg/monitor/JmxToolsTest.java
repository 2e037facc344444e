/*
 * Checks the Shutdown and ServerJMXChecker command-line tools against real JMX connector servers
 * started inside the test JVM. Each Target opens an RMI registry and a connector on a free
 * loopback port, and registers Stop beans under the given names. The shared calls list records
 * which bean's shutdown ran. Tool output is captured from System.out, or from a log4j appender for
 * the checker, and compared as text.
 */
package kr.co.fendelio.pg.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import kr.co.fendelio.pg.common.CashProperties;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * JMX 도구 (Shutdown, ServerJMXChecker) 테스트
 * 테스트 JVM 안에 루프백의 빈 포트로 RMI 레지스트리와 JMX 커넥터 서버를 띄운다.
 *
 */
public class JmxToolsTest {

	private static final String XPG = "kr.co.fendelio.pg:type=XPGServer,name=XPGServer";
	private static final String BATCH = "kr.co.fendelio.pg:name=BatchMonitor";
	/**
	 * The registry and the connector bind only to the loopback address, so nothing listens on
	 * outside interfaces.
	 */
	private static final RMIServerSocketFactory LOOPBACK =
			port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
	/**
	 * Synchronized, because shutdown runs on RMI threads rather than on the test thread.
	 */
	private static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * 테스트 MBean 인터페이스
	 */
	public interface StopMBean {
		void shutdown();
	}

	/**
	 * shutdown 호출을 기록하는 테스트 MBean
	 */
	public static class Stop implements StopMBean {
		private final String name;

		Stop(String name) {
			this.name = name;
		}

		public void shutdown() {
			calls.add(name);
		}
	}

	/**
	 * JMX 대상 서버
	 */
	private static class Target implements AutoCloseable {
		final int port = freePort();
		final Registry registry;
		final JMXConnectorServer server;

		Target(String... beans) throws Exception {
			// The server sockets use the loopback factory, and a null client factory means default
			// client sockets.
			registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
			MBeanServer mbs = MBeanServerFactory.newMBeanServer();
			for (String bean : beans) mbs.registerMBean(new Stop(bean), new ObjectName(bean));
			Map<String, Object> env = new HashMap<String, Object>();
			// The connector's own exported RMI objects also listen only on loopback.
			env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, LOOPBACK);
			server = JMXConnectorServerFactory.newJMXConnectorServer(
					new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), env, mbs);
			server.start();
		}

		String address() {
			return "localhost:" + port;
		}

		public void close() throws Exception {
			server.stop();
			// A forced unexport frees the registry port before the next Target is created.
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}

	private static int freePort() {
		// Port 0 lets the system choose a port. The socket is closed before return, so the port is
		// free for the caller to bind.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private String output;

	private String shutdown(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			Shutdown.main(args);
		} finally {
			System.setOut(out);
			// Saved in finally so that the output is still available when main throws (see
			// shutdownPrintsFailureAndRethrows).
			output = buffer.toString().trim();
		}
		return output;
	}

	@Test
	public void shutdownCallsXpgServerElseBatchMonitor() throws Exception {
		calls.clear();
		// When both beans exist, only the XPGServer bean is called. With only BatchMonitor
		// present, that bean is called. So the calls list ends as [XPG, BATCH].
		try (Target target = new Target(XPG, BATCH)) {
			assertEquals("shutdown Call...", shutdown(target.address()));
		}
		try (Target target = new Target(BATCH)) {
			assertEquals("shutdown Call...", shutdown(target.address()));
		}
		assertEquals(Arrays.asList(XPG, BATCH), calls);
		try (Target target = new Target()) {
			// With no matching bean, the tool prints failure and returns without throwing.
			assertEquals("shutdown Call Failure", shutdown(target.address()));
		}
	}

	@Test
	public void shutdownPrintsFailureAndRethrows() throws Exception {
		// A port with no listener, and an empty argument list, both print failure and rethrow.
		for (String[] args : new String[][] {{"localhost:" + freePort()}, {}}) {
			try {
				shutdown(args);
				fail("no exception for " + args.length + " arguments");
			} catch (Exception expected) {
			}
			assertEquals("shutdown Call Failure", output);
		}
	}

	@Test
	public void checkerLogsEachTargetAndOverallResult() throws Exception {
		StringWriter log = new StringWriter();
		// %m%n keeps only the message text and a newline, so lines can be matched exactly.
		Logger.getLogger(ServerJMXChecker.class).addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
		// CashProperties returns the cached object itself, so setting ap1 and ap2 here changes the
		// targets the checker reads.
		Properties targets = CashProperties.getProperties("/kr/co/fendelio/pg/monitor/jmx_server_ap1_ap2.properties");
		int down = freePort();
		try (Target ap1 = new Target(); Target ap2 = new Target()) {
			targets.setProperty("ap1", ap1.address());
			// Nothing listens on this port, so ap2 must be logged as false.
			targets.setProperty("ap2", "localhost:" + down);
			ServerJMXChecker.main(new String[0]);
			assertTrue(log.toString().contains("ap1:" + ap1.address() + ":true"));
			assertTrue(log.toString().contains("ap2:localhost:" + down + ":false"));
			// The overall result is false when any target is down.
			assertTrue(log.toString().endsWith("Check Result:false\n"));

			targets.setProperty("ap2", ap2.address());
			ServerJMXChecker.main(new String[0]);
			// The overall result is true only after both targets answer.
			assertTrue(log.toString().endsWith("Check Result:true\n"));
		} finally {
			// Removes the appender so later tests do not keep writing into this test's
			// StringWriter.
			Logger.getLogger(ServerJMXChecker.class).removeAllAppenders();
		}
	}
}
