package cn.brarovex.jdbc.statement.support;

import cn.brarovex.common.ArrayAttributes;
import cn.brarovex.common.util.CollectionUtils;
import cn.brarovex.jdbc.UnsupportedDataTypeException;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.type.SqlValue;
import cn.brarovex.jdbc.type.SqlValueRegistry;
import cn.brarovex.jdbc.util.StatementUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 提供参数值的{@link PreparedStatementSetter}的默认实现类.<br>
 * 实际绑定的变量的参数值为{@code Object[]}类型: <br>
 * <li>使用{@link #ArgumentPreparedStatementSetter(Object[])}或
 * {@link #applyValues(Object[])}方法进行绑定. 每次执行sql时都会通过{@link StatementUtils#getParameterTypes(PreparedStatement)}
 * 获取预编译语句的参数类型; 获取到参数类型时按类型绑定, 否则按参数值的类型使用已注册的{@link SqlValue}绑定. <br>
 * <li>使用{@link ArgumentTypedPreparedStatementSetter}进行绑定设置, 直接将参数设定具体的参数类型, 
 * 就不需要获取预编译语句的参数类型了. 主要适用于批量修改模式.
 * 
 * 
 * @see ArgumentTypedPreparedStatementSetter
 * @see PreparedStatement#getParameterMetaData()
 */
public class ArgumentPreparedStatementSetter extends AbstractPreparedStatementSetter {

	private Logger logger = Logger.getLogger(ArgumentPreparedStatementSetter.class);

	private Object[] args;

	/**
	 * 构造方法.<br>
	 */
	public ArgumentPreparedStatementSetter() {
		// Empty rather than null, so setValues still runs its metadata lookup and binds nothing.
		this.args = ArrayAttributes.EMPTY_OBJECT_ARRAY;
	}

	/**
	 * 构造方法.<br>
	 * 
	 * @param args 绑定的参数值
	 */
	public ArgumentPreparedStatementSetter(Object... args) {
		super();
		this.args = args;
	}

	/**
	 * 参数值绑定.
	 * 
	 * @see #doSetValue(PreparedStatement, int, Object)
	 */
	@Override
	public void setValues(PreparedStatement ps) throws SQLException {
		// A null array binds nothing and skips the metadata lookup entirely.
		if (this.args != null) {
			// An empty list means the driver gave no parameter types, so binding falls back to
			// each value's runtime class.
			final List<Integer> types = StatementUtils.getParameterTypes(ps);
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder("开始绑定参数, 获取参数类型 ").append(types).toString());
			}
			if (types.isEmpty()) {
				doSetValues(ps, this.args);
			} else {
				// Types are matched to values by position: types[0] applies to args[0], which
				// binds to parameter 1.
				doSetValues(ps, this.args, CollectionUtils.toPrimitiveArray(types));
			}
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder("绑定参数完成, 获取参数类型 ")//
						.append(types)//
						.append(", 绑定值 ")//
						.append(Arrays.asList(this.args))//
						.toString());
			}
		}
	}

	/**
	 * Binds the values with the given sql types through an {@link ArgumentTypedPreparedStatementSetter}.
	 */
	private void doSetValues(PreparedStatement ps, Object[] args, int[] types) throws SQLException {
		PreparedStatementSetter typedPreparedStatementSetter = new ArgumentTypedPreparedStatementSetter(args, types);
		typedPreparedStatementSetter.setValues(ps);
	}

	/**
	 * Binds each value in turn, starting at parameter index 1. Delegates to doSetValue.
	 */
	private void doSetValues(PreparedStatement ps, Object[] args) throws SQLException {
		for (int i = 0; i < args.length; i++) {
			// JDBC parameters are 1-based, so args[0] binds to placeholder 1.
			doSetValue(ps, i + 1, args[i]);
		}
	}

	/**
	 * Binds a single value by the {@link SqlValue} registered for the value's class instead of
	 * {@code setObject(...)}; an unregistered class raises {@link UnsupportedDataTypeException}.
	 */
	@SuppressWarnings("unchecked")
	private void doSetValue(PreparedStatement ps, int index, Object arg) throws SQLException {
		// Each value must be non-null, because its runtime class selects the SqlValue used to bind
		// it.
		final Class<?> cls = arg.getClass();
		SqlValueRegistry sqlValueRegistry = getSqlValueRegistry();
		// Lookup is by exact runtime class. An unregistered class throws before anything is bound
		// at this index; earlier indexes stay bound.
		if (!sqlValueRegistry.contains(cls)) {
			throw new UnsupportedDataTypeException(new StringBuilder().append("未注册的数据类型[")
					.append(cls).append("]").toString());
		}

		SqlValue<Object> sqlValue = sqlValueRegistry.getSqlValue(cls);
		sqlValue.setValue(ps, index, arg);
	}

	/**
	 * Replaces the values for the next setValues call, so one instance can be reused per batch
	 * row.
	 */
	public void applyValues(Object[] args) {
		this.args = args;
	}
}
