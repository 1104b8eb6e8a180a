/*
 * Declares the update operations: single statements with no arguments, positional arguments, or
 * arguments plus SQL types; batches of argument arrays or of objects written by a
 * ParameterizedPreparedStatementSetter; and forms that take a KeyHolder for generated keys,
 * optionally naming the key columns. Single updates return one int and batch forms return an int
 * array.
 */
package cn.brarovex.jdbc.core;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;

import java.util.List;

/**
 * JDBC更新操作接口
 */
public interface JdbcUpdate {

	int update(final String sql) throws DataAccessException;

	/**
	 * Varargs form; a call passing only the SQL string resolves to update(String) instead, since
	 * Java prefers the non-varargs overload.
	 */
	int update(final String sql, final Object... args) throws DataAccessException;

	int update(final String sql, final Object[] args, final int[] types) throws DataAccessException;

	/**
	 * Each list element is one Object array of arguments for one run of the same SQL.
	 */
	int[] batchUpdate(final String sql, final List<Object[]> batchArgs) throws DataAccessException;

	int[] batchUpdate(final String sql, final List<Object[]> batchArgs, final int[] types) throws DataAccessException;

	int update(final String sql, final KeyHolder keyHolder) throws DataAccessException;

	int update(final String sql, final String[] columnNames, final KeyHolder keyHolder) throws DataAccessException;

	int update(final String sql, final Object[] args, final String[] columnNames, final KeyHolder keyHolder) throws DataAccessException;

	int update(final String sql, final Object[] args, final int[] types, final String[] columnNames, final KeyHolder keyHolder) throws DataAccessException;

	<T> int update(final String sql, final T parameter, final ParameterizedPreparedStatementSetter<T> setter) throws DataAccessException;

	<T> int[] batchUpdate(final String sql, final List<T> batchArgs, final ParameterizedPreparedStatementSetter<T> setter) throws DataAccessException;

	<T> int update(final String sql, final T parameter, final ParameterizedPreparedStatementSetter<T> setter, final String[] columnNames, final KeyHolder keyHolder) throws DataAccessException;
}
