/*
 * Prepares statements that return generated keys, after checking that the connection's driver
 * supports them. With no column names it asks the driver for its own generated keys through
 * RETURN_GENERATED_KEYS, and with names it asks for exactly those columns. The SQL is kept for
 * getSql and for logging.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.common.util.ArrayUtils;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.util.ConnectionUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * 包含有插入表时生成主键的insert语句的{@link PreparedStatement}创建实现类. <br>
 * 
 * 
 */
public class GeneratedKeysPreparedStatementCreator implements PreparedStatementCreator {

	private Logger logger = Logger.getLogger(GeneratedKeysPreparedStatementCreator.class);

	private String sql;

	private String[] generatedKeysColumnNames;

	/**
	 * 构造方法.<br>
	 * 
	 * @param sql
	 */
	public GeneratedKeysPreparedStatementCreator(String sql) {
		this.sql = sql;
	}

	/**
	 * 构造方法.<br>
	 * 
	 * @param sql
	 * @param generatedKeysColumnNames
	 */
	public GeneratedKeysPreparedStatementCreator(String sql, String[] generatedKeysColumnNames) {
		this.sql = sql;
		this.generatedKeysColumnNames = generatedKeysColumnNames;
	}

	/**
	 * 包含有插入表时生成主键的insert语句的{@link PreparedStatement}.
	 * 
	 * @see Connection#prepareStatement(String, String[])
	 */
	@Override
	public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
		PreparedStatement ps = null;
		// If the driver lacks support, SQLException is raised before any statement is prepared, so
		// nothing is returned or left to close.
		if (ConnectionUtils.supportsGetGeneratedKeys(con)) {
			// A null or empty name array, as left by the one-argument constructor, leaves the
			// choice of key columns to the driver.
			if (ArrayUtils.isEmpty(this.generatedKeysColumnNames)) {
				ps = con.prepareStatement(this.sql, Statement.RETURN_GENERATED_KEYS);
			} else {
				ps = con.prepareStatement(this.sql, this.generatedKeysColumnNames);
			}

		} else {
			throw new SQLException("数据库驱动不支持 [GetGeneratedKeys] 操作");
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("Prepare SQL [").append(this.sql).append("] and generated columns [")
					.append(Arrays.toString(this.generatedKeysColumnNames)).append("]")//
					.toString());
		}
		return ps;
	}

	@Override
	public String getSql() {
		return this.sql;
	}
}
