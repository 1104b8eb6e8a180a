/*
 * Executes a single update: the supplied setter binds the parameters, executeUpdate runs the
 * statement, and the affected row count is returned boxed. Binding has to come before execution,
 * because executeUpdate sends whatever values are bound at that moment.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * {@link PreparedStatement#executeUpdate()}操作的{@link PreparedStatementCallback}通用处理类. <br>
 * 
 * 
 */
public class ExecuteUpdatePreparedStatementCallback implements PreparedStatementCallback<Integer> {

	private Logger logger = Logger.getLogger(ExecuteUpdatePreparedStatementCallback.class);

	private PreparedStatementSetter preparedStatementSetter;

	/**
	 * 构造方法.<br>
	 * 
	 * @param preparedStatementSetter 参数绑定的处理器
	 */
	public ExecuteUpdatePreparedStatementCallback(PreparedStatementSetter preparedStatementSetter) {
		this.preparedStatementSetter = preparedStatementSetter;
	}

	@Override
	public Integer callback(PreparedStatement ps) throws SQLException {
		this.preparedStatementSetter.setValues(ps);
		// Under JDBC, a statement that returns nothing yields a count of 0.
		final int affected = ps.executeUpdate();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder()//
					.append("执行SQL获取的影响行数 [").append(affected).append("], 关闭 PreparedStatement")//
					.toString());
		}
		return affected;
	}

}
