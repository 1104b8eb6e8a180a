/*
 * Runs a batch update. The supplied setter binds and queues the batch entries on the statement,
 * executeBatch sends them, and the per-entry update counts are returned unchanged. The setter must
 * add the entries itself, because this callback never calls addBatch.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * {@link PreparedStatement#executeBatch()}操作的{@link PreparedStatementCallback}通用处理类. <br>
 * 
 * 
 */
public class BatchedUpdatePreparedStatementCallback implements PreparedStatementCallback<int[]> {

	private Logger logger = Logger.getLogger(BatchedUpdatePreparedStatementCallback.class);

	private PreparedStatementSetter preparedStatementSetter;

	/**
	 * 构造方法.<br>
	 * 
	 * @param preparedStatementSetter 参数绑定的处理器
	 */
	public BatchedUpdatePreparedStatementCallback(PreparedStatementSetter preparedStatementSetter) {
		this.preparedStatementSetter = preparedStatementSetter;
	}

	@Override
	public int[] callback(PreparedStatement ps) throws SQLException {
		this.preparedStatementSetter.setValues(ps);
		// One count per queued entry, in the order the entries were added. The statement is not
		// closed here, so closing stays with the caller.
		final int[] affected = ps.executeBatch();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder()//
					.append("执行SQL获取的影响行数 ").append(Arrays.toString(affected)).append(", 关闭 PreparedStatement")//
					.toString());
		}
		return affected;
	}

}
