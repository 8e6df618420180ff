/*
 * Checks TypeMap in both directions. getSQLType takes either a Class or a class name, and types
 * with no mapping, such as BLOB or Long, give null.
 */
package com.lorrolin.id.persistence.ora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TypeMapTest {
	@Test
	public void mapsOracleTypesToJavaTypes() {
		// A qualified Oracle type name still maps to Timestamp.
		assertEquals("java.sql.Timestamp", TypeMap.getJavaType("TIMESTAMP WITH TIME ZONE"));
		assertEquals("java.math.BigDecimal", TypeMap.getJavaType("NUMBER"));
		assertNull(TypeMap.getJavaType("BLOB"));
	}

	@Test
	public void mapsJavaTypesToOracleTypes() {
		assertEquals("VARCHAR2(4000)", TypeMap.getSQLType(String.class));
		assertEquals("TIMESTAMP", TypeMap.getSQLType("java.sql.Timestamp"));
		assertNull(TypeMap.getSQLType(Long.class));
	}
}
