package cn.brarovex.jdbc.core;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;

import java.util.List;

/**
 * JDBC查询接口
 */
public interface JdbcQuery {

	<T> List<T>	query(final String sql, final Class<T> requiredType) throws DataAccessException;

	<T> List<T>	query(final String sql, final Object[] args, final Class<T> requiredType) throws DataAccessException;

	<T> List<T>	query(final String sql, final RowMapper<T> mapper) throws DataAccessException;

	<T> List<T>	query(final String sql, final Object[] args, final RowMapper<T> mapper) throws DataAccessException;

	<T> List<T>	query(final String sql, final Object[] args, final int[] types, final RowMapper<T> mapper) throws DataAccessException;

	<T> List<T>	query(final String sql, final T parameter, final ParameterizedPreparedStatementSetter<T> setter, final RowMapper<T> mapper) throws DataAccessException;
}
