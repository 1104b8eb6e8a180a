/*
 * Runs an insert-style update and captures the generated keys. The setter binds the values,
 * executeUpdate runs the statement, and each row of the generated-key result set is mapped to a
 * column-value map and merged into the key holder's map. The affected row count is returned, and
 * the caller gets the keys only through the key holder passed to the constructor.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.core.KeyHolder;
import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.rowset.support.ColumnValueRowMapper;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.util.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * {@link PreparedStatement#getGeneratedKeys()}操作的{@link PreparedStatementCallback}通用处理类. <br>
 * 
 * 
 */
public class GeneratedKeysPreparedStatementCallback implements PreparedStatementCallback<Integer> {

	private Logger logger = Logger.getLogger(GeneratedKeysPreparedStatementCallback.class);

	private RowMapper<Map<String, Object>> mapper;

	private PreparedStatementSetter preparedStatementSetter;

	private KeyHolder keyHolder;

	/**
	 * 构造方法.<br>
	 * 
	 * @param preparedStatementSetter 参数绑定的处理器
	 * @param keyHolder 获取生成的主键存储对象
	 */
	public GeneratedKeysPreparedStatementCallback(PreparedStatementSetter preparedStatementSetter, KeyHolder keyHolder) {
		this.mapper = new ColumnValueRowMapper();

		this.preparedStatementSetter = preparedStatementSetter;
		this.keyHolder = keyHolder;
	}

	/**
	 * 使用{@link PreparedStatement#getGeneratedKeys()}获取插入行生成的主键值.
	 * <p>
	 * 如果{@link PreparedStatement#getGeneratedKeys()}返回{@code null}, 就不处理生成的主键.
	 * 否则先清空{@link KeyHolder}中原有的主键, 再通过{@code next()}逐行读取生成的主键并存入{@link KeyHolder}.
	 * </p>
	 */
	@Override
	public Integer callback(PreparedStatement ps) throws SQLException, DataAccessException {
		this.preparedStatementSetter.setValues(ps);
		final int affected = ps.executeUpdate();
		final ResultSet keys = ps.getGeneratedKeys();
		if (keys != null) {
			// Keys are written into the map returned by getKeys, so the holder must return its own
			// live map, not a copy, for the keys to be kept. Clearing it first drops keys left
			// from an earlier call.
			Map<String, Object> generatedKeys = this.keyHolder.getKeys();
			if (!generatedKeys.isEmpty()) {
				generatedKeys.clear();
			}

			// Rows are merged with putAll, so a later row overwrites an earlier one that maps to
			// the same key. For example, if two key rows both map to ID, with values 1 and 2, the
			// holder ends with ID=2.
			while (keys.next()) {
				Map<String, Object> mapped = this.mapper.mapRow(keys);
				generatedKeys.putAll(mapped);
			}
			JdbcUtils.closeQuietly(keys);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder()//
					.append("执行SQL获取的影响行数 [").append(affected).append("], 获取返回的列 [")//
					.append(this.keyHolder.getKeys())//
					.append("], 关闭 PreparedStatement")//
					.toString());
		}
		return affected;
	}
}
