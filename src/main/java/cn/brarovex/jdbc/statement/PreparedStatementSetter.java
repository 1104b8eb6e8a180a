package cn.brarovex.jdbc.statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link PreparedStatement}预编译语句值的绑定操作. <br>
 * {@link #setValues(PreparedStatement)}用于设置最终提供的参数值, 该方法会在执行sql时执行. <br>
 * 
 * 
 * 
 */
public interface PreparedStatementSetter {

	/**
	 * 绑定预编译sql语句左右的占位符值, 该方法会在执行sql时执行. <br>
	 * 
	 * @param ps
	 * @throws SQLException
	 * @see PreparedStatement#setObject(int, Object)
	 */
	public void setValues(PreparedStatement ps) throws SQLException;

}
