/*
 * Checks that DataSource.getConnection gives a distinct connection on each call and that both
 * connections reach the same database.
 */
package com.lorrolin.id.persistence.ora;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.stream.Stream;

import org.junit.Test;

public class DataSourceTest {
	@Test
	public void givesANewWorkingConnectionOnEachCall() throws Exception {
		try (Connection first = DataSource.getConnection(); Connection second = DataSource.getConnection()) {
			assertNotSame(first, second);
			// Makes one column per Java type that TypeMap knows, named like String_COL. Unquoted
			// names are stored in upper case, so the query below can use STRING_COL.
			String columns = Stream.of(String.class, Integer.class, BigDecimal.class, Double.class, Float.class, Timestamp.class)
					.map(c -> c.getSimpleName() + "_COL " + TypeMap.getSQLType(c)).collect(joining(", "));
			first.createStatement().execute("CREATE TABLE DS_TEST (" + columns + ")");
			first.createStatement().execute("INSERT INTO DS_TEST VALUES ('a', 1, 2.25, 3.5, 4.5, TIMESTAMP '2026-12-12 00:00:00')");
			// Reading through the second connection shows that the row written through the first
			// one is visible there.
			ResultSet rs = second.createStatement().executeQuery("SELECT STRING_COL, BIGDECIMAL_COL FROM DS_TEST");
			assertTrue(rs.next());
			assertEquals("a", rs.getString(1));
			assertEquals(new BigDecimal("2.25"), rs.getBigDecimal(2));
		}
	}
}
