/*
 * Creates a plain forward-only, read-only-concurrency prepared statement for the stored SQL. If
 * the SQL starts with the configured select prefix, ignoring case, it first marks the connection
 * read-only. The SQL is also kept for getSql.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.common.util.StringUtils;
import cn.brarovex.jdbc.JdbcAttributes;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * 无可滚动、只读的{@link PreparedStatement}创建实现类. <br>
 * 这里只支持简单的{@link PreparedStatement}不能创建可滚动、只读的. <br>
 * 
 * 
 */
public class ForwardOnlyPreparedStatementCreator implements PreparedStatementCreator {

	private Logger logger = Logger.getLogger(ForwardOnlyPreparedStatementCreator.class);

	private final static String DLL_SELECT_PREFIX = JdbcAttributes.DLL_SELECT_PREFIX;

	private String sql;

	/**
	 * 构造方法.<br>
	 * 
	 * @param sql
	 */
	public ForwardOnlyPreparedStatementCreator(String sql) {
		this.sql = sql;
	}

	/**
	 * 预编译语句无可滚动、只读选项.
	 * 
	 * @see Connection#prepareStatement(String, int, int)
	 */
	@Override
	public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("Prepared SQL [").append(this.sql).append("] with [Readonly] connection.")
					.toString());
		}
		// The read-only flag is set on the connection itself, so it stays in effect for later
		// statements on that connection until something else resets it.
		if (StringUtils.startWithIgnoreCase(this.sql, DLL_SELECT_PREFIX)) {
			con.setReadOnly(true);
		}
		return con.prepareStatement(this.sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	@Override
	public String getSql() {
		return this.sql;
	}
}
