/*
 * Checks lookup of a column index by label in result-set metadata, and of a JDBC type code for a
 * Java class, each with its failure case.
 */
package cn.brarovex.jdbc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.brarovex.jdbc.ColumnNotFoundException;
import cn.brarovex.jdbc.TestDatabase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;

import org.junit.Test;

public class MetaDataAndTypeUtilsTest {

	@Test
	public void findsColumnsByLabel() throws Exception {
		try (Connection connection = TestDatabase.create("meta").getConnection();
				ResultSet rs = connection.createStatement().executeQuery("select name, age as years from person")) {
			ResultSetMetaData rsmd = rs.getMetaData();
			// YEARS, the alias H2 reports in upper case, is column 2; the lookup goes by label, so
			// the underlying name AGE is not found.
			assertEquals(2, MetaDataUtils.getColumnIndex(rsmd, "YEARS"));
			try {
				MetaDataUtils.getColumnIndex(rsmd, "AGE");
				fail();
			} catch (ColumnNotFoundException expected) {
			}
		}
	}

	@Test
	public void looksUpRegisteredTypes() {
		assertEquals(Types.INTEGER, JdbcTypeUtils.getType(Integer.class));
		try {
			// A class with no registered type fails with IllegalStateException, not a JDBC
			// exception.
			JdbcTypeUtils.getType(StringBuilder.class);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

}
