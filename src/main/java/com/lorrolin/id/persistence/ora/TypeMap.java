/*
 * Translates type names between Oracle and Java through two classpath properties files, each
 * loaded once on first lookup.
 */
package com.lorrolin.id.persistence.ora;

import java.io.InputStream;
import java.util.Properties;

public class TypeMap {
	static String JAVA_MAP_FILE = "type-mapping-java.properties";
	static String SQL_MAP_FILE = "type-mapping-sql.properties";
	static Properties javaMap = null;
	static Properties sqlMap = null;
	
	/**
	 * Synchronized so that only one thread fills javaMap.
	 */
	public static synchronized String getJavaType(String oracleType) {
		if (javaMap == null) {
			javaMap = new Properties();
			try (InputStream in = TypeMap.class.getClassLoader().getResourceAsStream(JAVA_MAP_FILE)) { javaMap.load(in); } 
			catch (Exception e) { e.printStackTrace(); }
		}
		// Spaces become underscores to form the key, so "LONG RAW" is looked up as "LONG_RAW";
		// unmapped names give null.
		return javaMap.getProperty(oracleType.replaceAll(" ", "_"));
	}
	
	public static String getSQLType(Class<?> javaType) {
		// Looks up the fully qualified name, such as "java.math.BigDecimal".
		return getSQLType(javaType.getName());
	}
	
	public static synchronized String getSQLType(String javaType) {
		if (sqlMap == null) {
			sqlMap = new Properties();
			try (InputStream in = TypeMap.class.getClassLoader().getResourceAsStream(SQL_MAP_FILE)) { sqlMap.load(in); } 
			catch (Exception e) { e.printStackTrace(); }
		}
		// Returns null when the Java type has no entry.
		return sqlMap.getProperty(javaType.replaceAll(" ", "_"));
	}
}
