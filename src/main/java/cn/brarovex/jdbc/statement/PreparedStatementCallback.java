/*
 * Callback that receives a prepared statement and turns it into a typed result, possibly throwing
 * SQLException.
 */
package cn.brarovex.jdbc.statement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link PreparedStatement}对象的回调操作. <br>
 * 
 * @param <T>
 */
public interface PreparedStatementCallback<T> {

	public T callback(PreparedStatement ps) throws SQLException;
}
