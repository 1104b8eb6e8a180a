/*
 * Runs SQL updates through the inherited execute method by pairing a PreparedStatementCreator with
 * a callback that performs the statement. Each public overload fills in shared empty arrays for
 * the arguments, types or key column names it omits, then hands off to a more general overload.
 * Plain updates use a forward-only creator and ExecuteUpdatePreparedStatementCallback.
 * Key-returning updates build the creator from the key column names and use
 * GeneratedKeysPreparedStatementCallback with the caller's KeyHolder. Batches use
 * BatchedUpdatePreparedStatementCallback and return its int array.
 */
package cn.brarovex.jdbc.core.support;

import cn.brarovex.common.ArrayAttributes;
import cn.brarovex.common.util.StringUtils;
import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.JdbcAttributes;
import cn.brarovex.jdbc.TooManyParametersException;
import cn.brarovex.jdbc.core.JdbcUpdate;
import cn.brarovex.jdbc.core.KeyHolder;
import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.statement.factory.PreparedStatementCreatorFactory;
import cn.brarovex.jdbc.statement.factory.PreparedStatementSetterFactory;
import cn.brarovex.jdbc.statement.support.BatchedParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.BatchedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.BatchedUpdatePreparedStatementCallback;
import cn.brarovex.jdbc.statement.support.DelegateParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ExecuteUpdatePreparedStatementCallback;
import cn.brarovex.jdbc.statement.support.GeneratedKeysPreparedStatementCallback;

import java.util.List;

import javax.sql.DataSource;

public class JdbcUpdateTemplate extends JdbcExecuteTemplate implements JdbcUpdate {
	/**
	 * Shared empty arrays stand for "none given", so every delegation passes a non-null array
	 * rather than null.
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = ArrayAttributes.EMPTY_OBJECT_ARRAY;
	private static final String[] EMPTY_STRING_ARRAY = ArrayAttributes.EMPTY_STRING_ARRAY;
	private static final int[] EMPTY_INT_ARRAY = ArrayAttributes.EMPTY_PRIMITIVE_INT_ARRAY;
	/**
	 * Token counted in the SQL text to check the argument count on the key-returning path.
	 */
	private static final String JDBC_PARAMETER_HOLDER = JdbcAttributes.JDBC_PARAMETER_HOLDER;

	public JdbcUpdateTemplate(DataSource dataSource) {
		super(dataSource);
	}

	public int update(String sql) throws DataAccessException {
		return update(sql, EMPTY_OBJECT_ARRAY);
	}

	public int update(String sql, Object... args) throws DataAccessException {
		return update(sql, args, EMPTY_INT_ARRAY);
	}

	/**
	 * Wraps args and types in one setter and then follows the forward-only, plain-update path
	 * below.
	 */
	public int update(String sql, Object[] args, int[] types) throws DataAccessException {
		return update(sql, PreparedStatementSetterFactory.getPreparedStatementSetter(args, types));
	}

	public int[] batchUpdate(String sql, List<Object[]> args) throws DataAccessException {
		return batchUpdate(sql, args, EMPTY_INT_ARRAY);
	}

	/**
	 * Each Object[] in args is handed to BatchedPreparedStatementSetter together with one shared
	 * types array.
	 */
	public int[] batchUpdate(String sql, List<Object[]> args, int[] types) throws DataAccessException {
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator(sql);
		BatchedPreparedStatementSetter setter = new BatchedPreparedStatementSetter(args, types);
		return execute(creator, new BatchedUpdatePreparedStatementCallback(setter));
	}

	public int update(String sql, KeyHolder keyHolder) throws DataAccessException {
		return update(sql, EMPTY_STRING_ARRAY, keyHolder);
	}

	public int update(String sql, String[] generatedKeysColumnNames, KeyHolder keyHolder) throws DataAccessException {
		return update(sql, EMPTY_OBJECT_ARRAY, generatedKeysColumnNames, keyHolder);
	}

	public int update(String sql, Object[] args, String[] generatedKeysColumnNames, KeyHolder keyHolder) throws DataAccessException {
		return update(sql, args, EMPTY_INT_ARRAY, generatedKeysColumnNames, keyHolder);
	}

	/**
	 * Every array-based key-returning overload ends here, so this is where they check the argument
	 * count.
	 */
	public int update(String sql, Object[] args, int[] types, String[] generatedKeysColumnNames, KeyHolder keyHolder) throws DataAccessException {
		// Example: "insert into t values (?, ?)" gives parameters = 2, so args of length 1 or 3
		// both throw before any statement is created.
		int parameters = StringUtils.countValues(sql, JDBC_PARAMETER_HOLDER);
		if (parameters != args.length) {
			throw new TooManyParametersException("参数绑定错误, 待绑定的参数[" + parameters + "], 传入参数 [" + args.length + "]");
		}
		PreparedStatementSetter setter = PreparedStatementSetterFactory.getPreparedStatementSetter(args, types);
		// Unlike the plain path, the creator here gets the key column names so the callback can
		// read the generated keys afterwards.
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getPreparedStatementCreator(sql, generatedKeysColumnNames);
		return update(creator, setter, keyHolder);
	}

	public <T> int update(String sql, T parameter, ParameterizedPreparedStatementSetter<T> setter) throws DataAccessException {
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator(sql);
		// DelegateParameterizedPreparedStatementSetter adapts the caller's setter and parameter
		// object into a plain setter, and the Integer count is unboxed.
		return execute(creator, new ExecuteUpdatePreparedStatementCallback(new DelegateParameterizedPreparedStatementSetter<T>(parameter, setter))).intValue();
	}

	public <T> int[] batchUpdate(String sql, List<T> parameters, ParameterizedPreparedStatementSetter<T> setter) throws DataAccessException {
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator(sql);
		// Each element of parameters is bound by the same caller setter inside the batched setter.
		return execute(creator, new BatchedUpdatePreparedStatementCallback(new BatchedParameterizedPreparedStatementSetter<T>(parameters, setter)));
	}

	public <T> int update(String sql, T parameter, ParameterizedPreparedStatementSetter<T> setter, String[] generatedKeysColumnNames, KeyHolder keyHolder) throws DataAccessException {
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getPreparedStatementCreator(sql, generatedKeysColumnNames);
		return update(creator, new DelegateParameterizedPreparedStatementSetter<T>(parameter, setter), keyHolder);
	}
	
	private int update(String sql, PreparedStatementSetter setter) throws DataAccessException {
		return update(PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator(sql), setter);
	}

	private int update(PreparedStatementCreator creator, PreparedStatementSetter setter) throws DataAccessException {
		return update(creator, new ExecuteUpdatePreparedStatementCallback(setter));
	}

	private int update(PreparedStatementCreator creator, PreparedStatementSetter setter, KeyHolder keyHolder) throws DataAccessException {
		return update(creator, new GeneratedKeysPreparedStatementCallback(setter, keyHolder));
	}

	/**
	 * Every single-statement update funnels through here, and unboxing a null Integer from the
	 * callback would throw NullPointerException.
	 */
	private int update(PreparedStatementCreator creator, PreparedStatementCallback<Integer> caller) throws DataAccessException {
		return execute(creator, caller).intValue();
	}

}
