package cn.brarovex.jdbc.statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link PreparedStatement}预编译语句值的绑定操作. <br>
 * {@link #setValues(PreparedStatement,Object)}用于绑定实际的操作值到{@link PreparedStatement}. <br>
 * 
 * 
 * @param <T>
 */
public interface ParameterizedPreparedStatementSetter<T> {

	/**
	 * Binds one parameter object to the statement's placeholders; called per value.
	 */
	public void setValues(PreparedStatement ps, T parameterized) throws SQLException;
}
