/*
 * On web-application startup, records the application's real root path in Config and sets up as
 * many as three SQL map managers from servlet init parameters; on shutdown it releases them. Each
 * manager block runs only when its config parameter is non-empty. It resolves the config file
 * under the root, sets dev mode from the matching .dev parameter, and initialises the manager
 * either with properties loaded from the DbProps classpath resource or with no arguments. Each
 * block catches its own exceptions, so one manager failing does not stop the next.
 */
package kr.co.fendelio.pg.web;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import kr.co.fendelio.pg.common.Config;
import kr.co.fendelio.pg.common.db.SqlMapMgr;
import kr.co.fendelio.pg.common.db.SqlMapMgrP;
import kr.co.fendelio.pg.common.db.SqlMapMgrS;

public class WebContextListener implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		System.out.println("contextInitialized");

		// getRealPath can return null when the application is not served from an expanded
		// directory; the File constructor then throws, and the catch below only prints the error.
		String root = event.getServletContext().getRealPath("/");
			System.out.println("Context RootPath From Setting:"+root);

		try{
			File rootFile = new File(root);
				
			// The path is stored in canonical form, so "." and ".." parts and symbolic links are
			// resolved before other code reads web_root_path.
			Config.getInstance().put("web_root_path", rootFile.getCanonicalPath());
			System.out.println("CanonicalPath:" + rootFile.getCanonicalPath());
		}catch(Exception ex){
			System.out.println("Root File Path Error");
			ex.printStackTrace();
		}

		//SqlMap
		String sqlMapConfig = event.getServletContext().getInitParameter("SqlMapConfig");
		String sqlMapConfig_dev = event.getServletContext().getInitParameter("SqlMapConfig.dev");
		// Each block that uses DbProps loads it again from the same resource, so every manager
		// gets an equal property set.
		String dbProps = event.getServletContext().getInitParameter("DbProps");
			System.out.println("dbProps:"+dbProps);
		if(sqlMapConfig!=null && sqlMapConfig.length()>0) {
				System.out.println("sqlMapConfig:"+sqlMapConfig);
			// The parameter is taken relative to the web root and joined to it with a slash.
			File sqlMapFile = new File(root+"/"+sqlMapConfig);
			try {
				SqlMapMgr.getInstance().setSqlMapConfigFile(sqlMapFile);
				// Dev mode is on only when the .dev parameter equals true, ignoring case; an
				// absent parameter leaves it off.
				SqlMapMgr.getInstance().setModeDev(equalsUpperCase("true", sqlMapConfig_dev));
					System.out.println("sqlMapConfig.dev:"+SqlMapMgr.getInstance().isModeDev());
				if(dbProps!=null && !dbProps.equals("")) {
					// The resource name is resolved against Config's package unless it starts with
					// a slash. A missing resource gives null, the reader then throws, and this
					// block ends.
					InputStream iin = Config.class.getResourceAsStream(dbProps);
					Properties prop = new Properties();
					// Properties are decoded as UTF-8, and try-with-resources closes the reader
					// and the resource stream after loading.
					try (InputStreamReader reader = new InputStreamReader(iin, "UTF-8")) {
						prop.load(reader);
					}

					InputStream fin = new FileInputStream(sqlMapFile);
					SqlMapMgr.getInstance().init(fin, prop);
						System.out.println("SqlMapMgr DbProps:"+ prop);
				}else {
					SqlMapMgr.getInstance().init();
				}
			}catch(Exception ex) {
				ex.printStackTrace();
			}
		}//SqlMap

		//SqlMapP
		String sqlMapConfigP = event.getServletContext().getInitParameter("SqlMapConfigP");
		String sqlMapConfigP_dev = event.getServletContext().getInitParameter("SqlMapConfigP.dev");
		if(sqlMapConfigP!=null && sqlMapConfigP.length()>0) {
				System.out.println("sqlMapConfigP:"+sqlMapConfigP);
			File sqlMapFileP = new File(root+"/"+sqlMapConfigP);
			try {
				SqlMapMgrP.getInstance().setSqlMapConfigFile(sqlMapFileP);
				SqlMapMgrP.getInstance().setModeDev(equalsUpperCase("true", sqlMapConfigP_dev));
					System.out.println("sqlMapConfigP.dev:"+SqlMapMgrP.getInstance().isModeDev());

				if(dbProps!=null && !dbProps.equals("")) {
					InputStream iin = Config.class.getResourceAsStream(dbProps);
					Properties prop = new Properties();
					try (InputStreamReader reader = new InputStreamReader(iin, "UTF-8")) {
						prop.load(reader);
					}

					InputStream fin = new FileInputStream(sqlMapFileP);
						System.out.println("SqlMapMgrP DbProps:"+ prop);
					SqlMapMgrP.getInstance().init(fin, prop);
				}else {
					SqlMapMgrP.getInstance().init();
				}				
			}catch(Exception ex) {
				ex.printStackTrace();
			}
		}//SqlMapP

		//SqlMapS
		String sqlMapConfigS = event.getServletContext().getInitParameter("SqlMapConfigS");
		String sqlMapConfigS_dev = event.getServletContext().getInitParameter("SqlMapConfigS.dev");
		if(sqlMapConfigS!=null && sqlMapConfigS.length()>0) {
				System.out.println("sqlMapConfigS:"+sqlMapConfigS);
			File sqlMapFileS = new File(root+"/"+sqlMapConfigS);
			try {
				SqlMapMgrS.getInstance().setSqlMapConfigFile(sqlMapFileS);
				SqlMapMgrS.getInstance().setModeDev(equalsUpperCase("true", sqlMapConfigS_dev));
					System.out.println("sqlMapConfigS.dev:"+SqlMapMgrS.getInstance().isModeDev());
				if(dbProps!=null && !dbProps.equals("")) {
					InputStream iin = Config.class.getResourceAsStream(dbProps);
					Properties prop = new Properties();
					try (InputStreamReader reader = new InputStreamReader(iin, "UTF-8")) {
						prop.load(reader);
					}
					InputStream fin = new FileInputStream(sqlMapFileS);
						System.out.println("SqlMapMgrS DbProps:"+ prop);
					SqlMapMgrS.getInstance().init(fin, prop);
				}else {					
					SqlMapMgrS.getInstance().init();
				}
			}catch(Exception ex) {
				ex.printStackTrace();
			}
		}//SqlMapS

	}
	/**
	 * Case-insensitive comparison that returns false, rather than throwing, when either side is
	 * null.
	 */
	private boolean equals(String left, String right) {
		if(left!=null && right!=null) return left.equalsIgnoreCase(right);
		return false;
	}
	/**
	 * Uppercases both sides before comparing, so true, TRUE and True all match; null on either
	 * side gives false.
	 */
	private boolean equalsUpperCase(String left, String right) {
		if(left!=null && right!=null) return (left.toUpperCase()).equals(right.toUpperCase());
		return false;
	}

	/**
	 * Releases the clients of SqlMapMgr, SqlMapMgrP and SqlMapMgrS.
	 */
	public void contextDestroyed(ServletContextEvent event) {
		System.out.println("destory");
		SqlMapMgr.destory();
		SqlMapMgrP.destory();
		SqlMapMgrS.destory();
	}



}
