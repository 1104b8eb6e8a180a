/*
 * Adapts a single stored parameter object and a parameterized setter to the plain setter contract.
 * setValues(ps) binds the stored parameter by forwarding to the two-argument form, which passes
 * the statement and the object straight to the wrapped setter. Neither method consults the
 * registry inherited from the abstract base.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link ParameterizedPreparedStatementSetter}绑定操作的委托处理类. <br>
 * 
 * @see DelegateParameterizedPreparedStatementSetter#DelegateParameterizedPreparedStatementSetter(Object,
 *      ParameterizedPreparedStatementSetter)
 * 
 * 
 */
public class DelegateParameterizedPreparedStatementSetter<T> extends AbstractPreparedStatementSetter implements
		ParameterizedPreparedStatementSetter<T> {

	private T parameter;

	private ParameterizedPreparedStatementSetter<T> parameterizedPreparedStatementSetter;

	/**
	 * 构造方法.<br>
	 * 
	 * @param parameter 绑定实例
	 * @param parameterizedPreparedStatementSetter 实际绑定过程的处理器
	 */
	public DelegateParameterizedPreparedStatementSetter(T parameter,
			ParameterizedPreparedStatementSetter<T> parameterizedPreparedStatementSetter) {
		super();
		this.parameter = parameter;
		this.parameterizedPreparedStatementSetter = parameterizedPreparedStatementSetter;
	}

	/**
	 * 委托实际现实类执行这个方法.
	 */
	@Override
	public void setValues(PreparedStatement ps, T parameterized) throws SQLException {
		this.parameterizedPreparedStatementSetter.setValues(ps, parameterized);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 委托实际现实类执行{@link #setValues(PreparedStatement, Object)}的方法.
	 */
	@Override
	public void setValues(PreparedStatement ps) throws SQLException {
		// Goes through this class's own two-argument method, so a subclass that overrides it
		// changes how the stored parameter is bound.
		setValues(ps, this.parameter);
	}

}
