/*
 * Single entry point for quietly closing or cancelling a Connection, Statement or ResultSet. Each
 * call is forwarded unchanged to ConnectionUtils, StatementUtils or ResultSetUtils, which skip
 * null targets and swallow SQLException.
 */
package cn.brarovex.jdbc.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class JdbcUtils {

	public static void closeQuietly(Connection target) {
		ConnectionUtils.closeQuietly(target);
	}

	public static void closeQuietly(Statement target) {
		StatementUtils.closeQuietly(target);
	}

	public static void cancel(Statement target) {
		StatementUtils.cancel(target);
	}

	public static void closeQuietly(ResultSet target) {
		ResultSetUtils.closeQuietly(target);
	}

}
