package cn.brarovex.jdbc.statement;

import cn.brarovex.jdbc.core.SqlProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link PreparedStatement}对象创建器.
 */
public interface PreparedStatementCreator extends SqlProvider {

	/**
	 * {@link Connection}对象使用sql语句创建{@link PreparedStatement}对象. <br>
	 * 
	 * @param con
	 * @return
	 */
	public PreparedStatement createPreparedStatement(Connection con) throws SQLException;
}
