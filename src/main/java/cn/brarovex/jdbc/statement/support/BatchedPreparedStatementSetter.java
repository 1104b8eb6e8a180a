/*
 * Fills a JDBC batch from a list of value arrays, one batch entry per array in list order. Without
 * types, each row is bound by an untyped argument setter that reads the statement's parameter
 * types. With types, one typed setter is reused and every row is bound with the same type codes.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.common.util.ArrayUtils;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * 批量修改绑定参数值数组的{@link PreparedStatementSetter}通用处理类. <br>
 * 
 * 
 */
public class BatchedPreparedStatementSetter implements PreparedStatementSetter {

	private List<Object[]> args;

	/**
	 * Left unset by the one-argument constructor, which sends setValues down the untyped path.
	 */
	private int[] types;

	public BatchedPreparedStatementSetter(List<Object[]> args) {
		super();
		this.args = args;
	}

	public BatchedPreparedStatementSetter(List<Object[]> args, int[] types) {
		super();
		this.args = args;
		this.types = types;
	}

	@Override
	public void setValues(PreparedStatement ps) throws SQLException {
		if (ArrayUtils.isEmpty(types)) {
			// One setter is reused across all rows, and applyValues swaps in the next array before
			// each bind.
			ArgumentPreparedStatementSetter setter = new ArgumentPreparedStatementSetter();
			for (Object[] values : this.args) {
				setter.applyValues(values);
				setter.setValues(ps);
				ps.addBatch();
			}
		} else {
			setTypedValues(ps);
		}
	}

	/**
	 * @param ps
	 * @throws SQLException
	 */
	private void setTypedValues(PreparedStatement ps) throws SQLException {
		ArgumentTypedPreparedStatementSetter setter = new ArgumentTypedPreparedStatementSetter();
		setter.applyTypes(types);
		for (Object[] values : this.args) {
			setter.applyValues(values);
			setter.setValues(ps);
			ps.addBatch();
		}
	}

}
