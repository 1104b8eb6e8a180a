/*
 * Implements the public query overloads as a chain that fills in defaults step by step: no args
 * becomes an empty array, a target class becomes a SingleColumnRowMapper, missing types become an
 * empty array, and args with types or a parameter object become a PreparedStatementSetter. The
 * last two private steps wrap the SQL in a ForwardOnlyPreparedStatementCreator and pass a
 * RowMapperPreparedStatementCallback to the inherited execute, which owns the connection and
 * statement. Queries therefore share the connection handling, statement settings and warning
 * checks of JdbcExecuteTemplate.
 */
package cn.brarovex.jdbc.core.support;

import cn.brarovex.common.ArrayAttributes;
import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.core.JdbcQuery;
import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.rowset.support.SingleColumnRowMapper;
import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.statement.factory.PreparedStatementSetterFactory;
import cn.brarovex.jdbc.statement.support.DelegateParameterizedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ForwardOnlyPreparedStatementCreator;
import cn.brarovex.jdbc.statement.support.RowMapperPreparedStatementCallback;

import java.util.List;

import javax.sql.DataSource;

/**
 * 说 明 JDBC query()操作模板类
 * 
 */
public class JdbcQueryTemplate extends JdbcUpdateTemplate implements JdbcQuery {

	/**
	 * Shared empty arrays are passed when a caller gives no arguments or types, so no array is
	 * allocated per call.
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = ArrayAttributes.EMPTY_OBJECT_ARRAY;

	private static final int[] EMPTY_INT_ARRAY = ArrayAttributes.EMPTY_PRIMITIVE_INT_ARRAY;

	public JdbcQueryTemplate(DataSource dataSource) {
		super(dataSource);
	}

	// ---------------------------------------------------------------------------
	// JdbcQuery方法实现
	// ---------------------------------------------------------------------------

	@Override
	public <T> List<T> query(String sql, Class<T> requiredType)
			throws DataAccessException {
		return query(sql, EMPTY_OBJECT_ARRAY, requiredType);
	}

	@Override
	public <T> List<T> query(String sql, Object[] args, Class<T> requiredType)
			throws DataAccessException {
		// For example query(sql, String.class) arrives here with an empty args array and continues
		// with a SingleColumnRowMapper for String.
		return query(sql, args, new SingleColumnRowMapper<T>(requiredType));
	}

	@Override
	public <T> List<T> query(String sql, RowMapper<T> mapper)
			throws DataAccessException {
		return query(sql, EMPTY_OBJECT_ARRAY, mapper);
	}

	@Override
	public <T> List<T> query(String sql, Object[] args, RowMapper<T> mapper)
			throws DataAccessException {
		return query(sql, args, EMPTY_INT_ARRAY, mapper);
	}

	@Override
	public <T> List<T> query(String sql, Object[] args, int[] types,
			RowMapper<T> mapper) throws DataAccessException {
		// The factory picks the setter from args and types; on the default path both arrays are
		// empty.
		return query(sql, PreparedStatementSetterFactory
				.getPreparedStatementSetter(args, types), mapper);
	}

	@Override
	public <T> List<T> query(String sql, T parameter, ParameterizedPreparedStatementSetter<T> setter, RowMapper<T> mapper) throws DataAccessException {
		// The parameter object and its setter are combined into one PreparedStatementSetter, so
		// both paths reach the same private query.
		return query(sql, new DelegateParameterizedPreparedStatementSetter<T>(parameter, setter), mapper);
	}

	private <T> List<T> query(String sql, PreparedStatementSetter setter, RowMapper<T> mapper) throws DataAccessException {
		// A new creator is built from the SQL string on every call.
		return query(new ForwardOnlyPreparedStatementCreator(sql), setter, mapper);
	}

	private <T> List<T> query(PreparedStatementCreator creator, PreparedStatementSetter setter, RowMapper<T> mapper) throws DataAccessException {
		// The setter is handed to the callback, which execute invokes only after applying timeout,
		// fetch size and row limit to the statement.
		return execute(creator, new RowMapperPreparedStatementCallback<T>(setter, mapper));
	}

}
