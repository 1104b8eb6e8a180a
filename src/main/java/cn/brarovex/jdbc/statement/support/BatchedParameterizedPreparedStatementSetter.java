/*
 * Turns a list of parameter objects into a JDBC batch. For each element, in list order, the
 * wrapped parameterized setter binds that element onto the same statement, and addBatch then
 * queues the bound values. It only fills the batch, so executing it is left to the caller, such as
 * a batch-update callback.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * 批量修改绑定的{@link ParameterizedPreparedStatementSetter}通用处理类. <br>
 * 
 * 
 */
public class BatchedParameterizedPreparedStatementSetter<T> implements PreparedStatementSetter {

	private List<T> parameters;

	private ParameterizedPreparedStatementSetter<T> parameterizedPreparedStatementSetter;

	/**
	 * 构造方法.<br>
	 * 
	 * @param parameters 值绑定的批量实例对象
	 * @param parameterizedPreparedStatementSetter 实际执行值绑定的处理器
	 */
	public BatchedParameterizedPreparedStatementSetter(List<T> parameters,
			ParameterizedPreparedStatementSetter<T> parameterizedPreparedStatementSetter) {
		super();
		this.parameters = parameters;
		this.parameterizedPreparedStatementSetter = parameterizedPreparedStatementSetter;
	}

	@Override
	public void setValues(PreparedStatement ps) throws SQLException {
		for (T param : parameters) {
			this.parameterizedPreparedStatementSetter.setValues(ps, param);
			ps.addBatch();
		}
	}

}
