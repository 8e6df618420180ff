/*
 * Opens Oracle JDBC connections using url, user and password read from a classpath properties file
 * that is loaded on first use.
 */
package com.lorrolin.id.persistence.ora;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

public class DataSource {
	static String PROPERTIES_FILE = "connection.properties";
	static volatile Properties properties = null;
	
	public static Connection getConnection() throws SQLException {
		// Exceptions raised while loading are printed, not thrown, and the properties set is still
		// stored.
		if (properties == null) {
			Properties loaded = new Properties();
			try (InputStream in = TypeMap.class.getClassLoader().getResourceAsStream(PROPERTIES_FILE)) { loaded.load(in); } 
			catch (Exception e) { e.printStackTrace(); }
			properties = loaded;
		}
		
		OracleDriver odri = new OracleDriver();
        // The driver is registered on every call.
        DriverManager.registerDriver (odri);	        
        return DriverManager.getConnection(properties.getProperty("url"), properties.getProperty("user"), properties.getProperty("password") );
	}
}
