package cn.brarovex.jdbc.statement.support;

import cn.brarovex.common.ArrayAttributes;
import cn.brarovex.jdbc.util.StatementUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 提供参数值和参数类型的{@link PreparedStatementSetter}的默认实现类.
 * 由于避免了通过{@link PreparedStatement#getParameterMetaData()}获取参数类型, 所以效率比较高, 主要适用于批量修改模式.
 * 
 * 
 * @see StatementUtils#setValue(PreparedStatement, int, int, Object)
 * @see PreparedStatement#getParameterMetaData()
 */
public class ArgumentTypedPreparedStatementSetter extends ArgumentPreparedStatementSetter {

	/**
	 * This class keeps its own args and types; the values set through the parent's constructor are
	 * not the ones it binds.
	 */
	private Object[] args = ArrayAttributes.EMPTY_OBJECT_ARRAY;

	private int[] types = ArrayAttributes.EMPTY_PRIMITIVE_INT_ARRAY;

	/**
	 * 构造方法.<br>
	 */
	public ArgumentTypedPreparedStatementSetter() {
		super();
	}

	/**
	 * 构造方法.<br>
	 * 
	 * @param args the sql parameters
	 * @param types the sql value type
	 */
	public ArgumentTypedPreparedStatementSetter(Object[] args, int[] types) {
		super();
		this.args = args;
		this.types = types;
	}

	/**
	 * 参数值绑定.
	 * 
	 * @see StatementUtils#setValue(PreparedStatement, int, int, Object)
	 */
	@Override
	public void setValues(PreparedStatement ps) throws SQLException {
		// types must hold at least as many entries as args. For example, 3 args with 2 types fails
		// at index 2.
		for (int i = 0; i < this.args.length; i++) {
			StatementUtils.setValue(ps, i + 1, this.types[i],
					this.args[i]);
		}
	}

	@Override
	public void applyValues(Object[] args) {
		this.args = args;
	}

	/**
	 * Types stay fixed while applyValues swaps rows, which suits batches with one type per column.
	 */
	public void applyTypes(int[] types) {
		this.types = types;
	}
}
