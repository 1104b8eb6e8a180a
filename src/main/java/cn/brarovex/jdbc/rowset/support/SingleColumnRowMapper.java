package cn.brarovex.jdbc.rowset.support;

import cn.brarovex.jdbc.JdbcAttributes;
import cn.brarovex.jdbc.TooManyColumnsException;
import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.type.SqlValue;
import cn.brarovex.jdbc.type.SqlValueRegistry;
import cn.brarovex.jdbc.type.factory.SqlValueRegistryFactory;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * 单列{@link RowMapper}的默认实现.<br>
 * 该类用于映射返回只有1列的{@link ResultSet}成指定{@link Class}的类型实例.<br>
 * 如果该类的验证实例不是JDBC数据读取器指定的基础类型, 那么就会抛出{@link SQLException}.<br>
 * 比如Oracle类型的{@code CLOB}类型就没有JDBC基础类型的匹配, 所以不能使用该类实例获取.<p>
 * <pre>
 * 
 * 
 * 如: Oracle类型的{@code CLOB}字段查询
 * SingleColumnRowMapper<String> mapper = new SingleColumnRowMapper<String>(String.class);
 * JdbcTemplate jt = new JdbcTemplate();
 * String sql = "select CLOB_COLUMN from table_name";
 * 当调用以下代码块时就会抛出{@link SQLException}异常, 因为类型的转换不被支持
 * jt.query(sql, mapper);
 * 如果指定原生的 {@code ResultSet#getString(int)}来代替是可以的
 * 
 * 
 * </pre>
 * 
 * @see JdbcTemplate#queryForList
 * @see JdbcTemplate#queryForObject(String, Class)
 * 
 * @param <T>
 *            The result type.
 */
public class SingleColumnRowMapper<T> implements RowMapper<T> {

	/**
	 * Column index 1 is the first JDBC column, and the same value also serves as the one column
	 * count this mapper accepts.
	 */
	private final static int RESULT_SET_START_INDEX = JdbcAttributes.RESULT_SET_START_INDEX;

	private SqlValueRegistry sqlValueRegistry;

	private Class<T> requiredType;

	/**
	 * 构造方法.<br>
	 * 
	 * @param requiredType 必须的类实例类型
	 */
	public SingleColumnRowMapper(Class<T> requiredType) {
		this.sqlValueRegistry = SqlValueRegistryFactory.getSqlValueRegistry();
		this.requiredType = requiredType;
	}

	/**
	 * @throws SQLException
	 *             如果{@link ResultSet} 不包含单列或者提供的类型发生了转换错误
	 * @see ResultSetMetaData#getColumnCount()
	 * @see SqlValue
	 */
	@Override
	public T mapRow(ResultSet rs) throws SQLException {
		// Metadata is checked on every row, so a statement returning zero or two or more columns
		// fails before any value is read.
		final ResultSetMetaData rsmd = rs.getMetaData();
		final int columns = rsmd.getColumnCount();
		// Zero columns also fails here, even though the message speaks of too many.
		if (columns != RESULT_SET_START_INDEX) {
			throw new TooManyColumnsException(new StringBuilder()//
					.append("只允许返回 [").append(RESULT_SET_START_INDEX)//
					.append("] 列, 当前语句返回 [").append(columns).append("] 列")//
					.toString());
		}

		// The type is checked per row. An unregistered type fails even when the column value is
		// null.
		if (!sqlValueRegistry.contains(requiredType)) {
			throw new SQLException(new StringBuilder()//
					.append("不支持基础数据类型以外的数据转换[").append(this.requiredType).append("]").toString());
		}

		//
		// 从指定 ResultSet 中读取数据
		//
		SqlValue<T> sqlValue = sqlValueRegistry.getSqlValue(requiredType);
		// Conversion is left entirely to the registered SqlValue for the required type, read from
		// column 1.
		return sqlValue.getValue(rs, RESULT_SET_START_INDEX);
	}

}
