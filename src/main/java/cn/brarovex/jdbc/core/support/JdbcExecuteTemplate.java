/*
 * Runs one prepared statement per call: it takes a connection from the DataSource, lets the
 * creator build the statement, applies the inherited timeout, fetch size and row limit, and hands
 * the statement to the callback for the result. Warnings on the statement fail the call unless
 * warnings are ignored, and a SQLException becomes a DataAccessException. In the finally block the
 * statement is closed, the connection's read-only flag is restored and the connection is closed.
 */
package cn.brarovex.jdbc.core.support;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.SQLWarningException;
import cn.brarovex.jdbc.core.JdbcExecute;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.util.ConnectionUtils;
import cn.brarovex.jdbc.util.JdbcUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * 说 明 JDBC execute()操作模板类
 * 
 */
public class JdbcExecuteTemplate extends JdbcAccessor implements JdbcExecute {

	private Logger logger = Logger.getLogger(JdbcExecuteTemplate.class);
	
	// ---------------------------------------------------------------------------
	// JdbcAccessor方法 构造函数
	// ---------------------------------------------------------------------------

	public JdbcExecuteTemplate(DataSource dataSource) {
		super(dataSource);
	}
	
	// ---------------------------------------------------------------------------
	// JdbcExecute方法实现
	// ---------------------------------------------------------------------------

	/**
	 * 执行回调函数，实现JDBC执行操作
	 * PreparedStatementCreator 创建JDBC执行对象(PreparedStatement) {@see JdbcAccessor#setQueryTimeout}
	 * PreparedStatementCallback 回调函数处理JDBC执行结果
	 */
	@Override
	public <T> T execute(final PreparedStatementCreator creator, final PreparedStatementCallback<T> caller) throws DataAccessException {
		Connection connection = null;
		PreparedStatement ps = null;
		// The creator may mark the connection read-only, so the flag is put back before closing.
		boolean readOnly = false;
		
		try {
			connection = getDataSource().getConnection();
			// Captured before the creator runs, so it holds the connection's original flag.
			readOnly = connection.isReadOnly();
			ps = creator.createPreparedStatement(connection);
			// Applied after the creator, so these values override any the creator set on the
			// statement.
			setParameters(ps);
			
			T returned = caller.callback(ps);

			// Warnings are read only after the callback, so a warning fails the call even though
			// its result was already computed.
			if (!isIgnoreWarnings()) {
				SQLWarning warning = ps.getWarnings();
				if (warning != null) {
					// The finally block still closes the statement and connection when this is
					// thrown.
					throw new SQLWarningException(
							new StringBuilder("Warning SQL[")
								.append(creator.getSql()).append("]").toString(), warning);
				}
			}
			
			return returned;
		} catch (SQLException e) {
			// ps and connection can still be null if the failure came before they were assigned;
			// StringBuilder then appends the text null.
			logger.error(new StringBuilder("ERROR SQL[").append(creator.getSql())
					.append("], Cancel PreparedStatement[").append(ps)
					.append("] and close connection [").append(connection).append("]").toString());
			
			// Only SQLException is wrapped here; runtime exceptions from the creator or callback
			// pass through unwrapped.
			throw new DataAccessException(e);
		} finally {
			// The statement closes before the connection, and the read-only flag is restored while
			// the connection is still open.
			JdbcUtils.closeQuietly(ps);
			ConnectionUtils.resetReadOnly(connection, readOnly);
			JdbcUtils.closeQuietly(connection);
		}
	}

	/**
	 * Copies the inherited query timeout (seconds, per JDBC), fetch size and row limit onto each
	 * statement.
	 */
	private void setParameters(PreparedStatement ps) throws SQLException {
		ps.setQueryTimeout(getQueryTimeout());
		ps.setFetchSize(getFetchSize());
		ps.setMaxRows(getMaxRows());
	}

}
