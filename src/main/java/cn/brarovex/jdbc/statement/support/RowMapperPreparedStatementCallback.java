/*
 * Runs a prepared query and turns its result set into a list with one element per row. callback
 * first has the setter bind the parameters and then executes the query. Each row then goes, in
 * cursor order, to the row mapper, and the result set is closed afterwards. The statement itself
 * is left open for the caller to close.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.util.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RowMapperPreparedStatementCallback<T> implements
		PreparedStatementCallback<List<T>> {

	private Logger logger = Logger
			.getLogger(RowMapperPreparedStatementCallback.class);

	private PreparedStatementSetter preparedStatementSetter;
	private RowMapper<T> rowMapper;

	public RowMapperPreparedStatementCallback(
			PreparedStatementSetter preparedStatementSetter,
			RowMapper<T> rowMapper) {
		this.preparedStatementSetter = preparedStatementSetter;
		this.rowMapper = rowMapper;
	}

	@Override
	public List<T> callback(PreparedStatement ps) throws SQLException {
		// Parameters must be bound before executeQuery, because the query runs with whatever
		// values are set at that moment.
		preparedStatementSetter.setValues(ps);
		ResultSet rs = ps.executeQuery();
		List<T> rows = new ArrayList<T>();
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("开始封装对象 [")
					.append(rowMapper).append("]").toString());
		}
		// A query with no rows skips the loop and returns an empty list, never null.
		while (rs.next()) {
			T rowMapperResult = rowMapper.mapRow(rs);
			rows.add(rowMapperResult);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("封装对象个数 [")
					.append(rows.size()).append("]").toString());
		}
		JdbcUtils.closeQuietly(rs);
		return rows;
	}
}
