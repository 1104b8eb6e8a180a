package cn.brarovex.jdbc.core;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;

/**
 * JDBC执行接口
 */
public interface JdbcExecute {

	<T> T execute(final PreparedStatementCreator creator, final PreparedStatementCallback<T> caller) throws DataAccessException;
}
