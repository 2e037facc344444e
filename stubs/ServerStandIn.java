/*
 * Stand-in for the XPG server and the batch monitor, the programs that monitor.Shutdown stops and
 * monitor.ServerJMXChecker checks. They are not part of this code; this plain stand-in only
 * registers the MBean that Shutdown looks for, with a shutdown operation that ends the process.
 *
 * Run with the JVM's own JMX agent on a loopback port (JDK 17 source launch):
 *   java -Dcom.sun.management.jmxremote.port=9901 -Dcom.sun.management.jmxremote.authenticate=false \
 *        -Dcom.sun.management.jmxremote.ssl=false -Dcom.sun.management.jmxremote.host=127.0.0.1 \
 *        -Djava.rmi.server.hostname=127.0.0.1 stubs/ServerStandIn.java [BatchMonitor]
 */
import java.lang.management.ManagementFactory;

import javax.management.ObjectName;
import javax.management.StandardMBean;

/**
 * Registers kr.co.fendelio.pg:type=XPGServer,name=XPGServer, or kr.co.fendelio.pg:name=BatchMonitor
 * when the first argument is BatchMonitor, then waits until shutdown is invoked.
 */
public class ServerStandIn {

	/**
	 * The management interface of the stand-in.
	 */
	public interface Server {
		/**
		 * Ends the process shortly after the call returns.
		 */
		void shutdown();
	}

	/**
	 * Registers the MBean named by the arguments and waits.
	 */
	public static void main(String[] args) throws Exception {
		boolean batch = args.length > 0 && "BatchMonitor".equals(args[0]);
		ObjectName name = new ObjectName(batch ? "kr.co.fendelio.pg:name=BatchMonitor"
				: "kr.co.fendelio.pg:type=XPGServer,name=XPGServer");
		Server server = () -> {
			System.out.println("shutdown invoked: " + name);
			Thread exit = new Thread(() -> {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				System.exit(0);
			});
			exit.start();
		};
		ManagementFactory.getPlatformMBeanServer().registerMBean(new StandardMBean(server, Server.class), name);
		System.out.println("registered " + name);
		Thread.currentThread().join();
	}
}
