/*
 * Read-only view of the connection, prepared statement and result set that one statement execution
 * works with.
 */
package cn.brarovex.jdbc.statement;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * {@link PreparedStatement}执行之后的数据的内部缓存. <br>
 * 
 */
public interface PreparedStatementExecuteContext {

	public Connection getConnection();

	public PreparedStatement getPreparedStatement();

	public ResultSet getResultSet();

}
