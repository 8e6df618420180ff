package com.lorrolin.id.persistence.ora;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

public class DataSource {
	static String PROPERTIES_FILE = "connection.properties";
	static Properties properties = null;
	
	/**
	 * Loads connection.properties once, then opens a new connection on every call using its url,
	 * user and password keys.
	 */
	public static Connection getConnection() throws SQLException {
		if (properties == null) {
			properties = new Properties();
			// A load failure is only printed, leaving properties empty so the connection gets null
			// settings.
			try { properties.load(TypeMap.class.getClassLoader().getResourceAsStream(PROPERTIES_FILE) ); } 
			catch (Exception e) { e.printStackTrace(); }
		}
		
		Connection con = null;
		OracleDriver odri = new OracleDriver();
        // The driver is registered again on each call.
        DriverManager.registerDriver (odri);	        
        con = DriverManager.getConnection(properties.getProperty("url"), properties.getProperty("user"), properties.getProperty("password") );
        return con;
	}
}
