/*
 * Command-line tool that asks a server, reached over JMX at the host:port given as the first
 * argument, to shut itself down, and prints whether the call went out. It invokes shutdown on the
 * XPGServer MBean when that MBean is registered, otherwise on the BatchMonitor MBean, and then
 * tries to reconnect as a further check.
 */
package kr.co.fendelio.pg.monitor;

import java.io.IOException;
import java.rmi.UnmarshalException;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class Shutdown {
	public static void main(String[] args) throws Exception {
		JMXConnector jmxc = null;
		try{
			ObjectName mbeanName = null;
			ObjectName mbeanName2 = null;
			Set set = null;
			Set set2 = null;

			boolean stopCall = false;
			JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://"+args[0]+"/jmxrmi");
			jmxc = JMXConnectorFactory.connect(url, null);
			
			MBeanServerConnection mbsc = jmxc.getMBeanServerConnection();
			mbeanName = new ObjectName("kr.co.fendelio.pg:type=XPGServer,name=XPGServer");
			set = mbsc.queryNames(mbeanName, null);
			if(set != null && set.size() > 0){
				try{
					mbsc.invoke(mbeanName, "shutdown", null, null);
					stopCall = true;						
				}catch(UnmarshalException e){
					stopCall = true;	
				}
			}

			mbeanName2 = new ObjectName("kr.co.fendelio.pg:name=BatchMonitor");
			// BatchMonitor is tried only when no XPGServer MBean was registered; here any
			// exception from invoke still counts as a sent call.
			if(!stopCall){
				set2 = mbsc.queryNames(mbeanName2, null);
				if(set2 != null && set2.size() > 0){
					try{
						mbsc.invoke(mbeanName2, "shutdown", null, null);
						stopCall = true;
					}catch(Exception e){
						stopCall = true;
					}
				}
			}
			
			// a failed reconnect means the server has gone down
			try{
				// The first connector is closed here; the finally block closes the one from this
				// reconnect.
				jmxc.close();
				jmxc = JMXConnectorFactory.connect(url, null);
			}catch(IOException e){
				stopCall = true;
			}
			if(stopCall){
				System.out.println("shutdown Call...");
			}else{
				System.out.println("shutdown Call Failure");
			}
		}catch(Exception ex){
			System.out.println("shutdown Call Failure");
			throw ex;
		}finally{
			if(jmxc != null){
				try{
					jmxc.close();
				}catch(Exception e){}
			}
		}
	}

}
