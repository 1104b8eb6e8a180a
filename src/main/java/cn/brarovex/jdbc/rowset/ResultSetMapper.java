/*
 * Turns a whole ResultSet into one value of type T.
 */
package cn.brarovex.jdbc.rowset;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetMapper<T>{
	
	T mapResultSet(ResultSet resultSet) throws SQLException;
	
}
