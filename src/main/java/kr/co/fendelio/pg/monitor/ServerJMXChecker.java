/*
 * Checks that each JMX endpoint listed in a properties resource accepts an RMI connection, logging
 * each result and an overall result. Each property key is a label, and its value is the host:port
 * placed into the service URL. The overall result is true only when every entry connected, and it
 * is also true when the file has no entries.
 */
package kr.co.fendelio.pg.monitor;

import java.util.Iterator;
import java.util.Properties;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import kr.co.fendelio.pg.common.CashProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerJMXChecker {
	
	private static final Logger logger = LoggerFactory.getLogger(ServerJMXChecker.class);
	
	public static void main(String[] args) throws Exception {
		ServerJMXChecker checker = new ServerJMXChecker();
		checker.checkAll();
	}
	
	public void checkAll() {
		try {
			Properties prop = CashProperties.getProperties("/kr/co/fendelio/pg/monitor/jmx_server_ap1_ap2.properties");
			Iterator it = prop.keySet().iterator();
			String key;
			String value;
			boolean check = true;
			while(it.hasNext()){
				key = (String)it.next();
				value  = prop.getProperty(key);
				if(!connect(key, value)) {
					check = false;
				}
			}
			logger.info("Check Result:{}", check);
		} catch(Exception ex){
			logger.error("Checker Error", ex);
		}
	}
	
	/**
	 * Any failure to build the URL or to connect yields false. A successful connection is closed
	 * at once, because only reachability is checked.
	 */
	private static boolean connect(String key, String value){
		JMXConnector jmxc = null;
		boolean connected = false;
		try{
			JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://"+value+"/jmxrmi");
			jmxc = JMXConnectorFactory.connect(url, null);
			connected = true;
		}catch(Exception e){
			
		}finally{
			if(jmxc != null){
				try{
					jmxc.close();
				}catch(Exception e){}
			}
		}
		logger.info(key+":"+value+":"+connected);
		return connected;
	}

}
