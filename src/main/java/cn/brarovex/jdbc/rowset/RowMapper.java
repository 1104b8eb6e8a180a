/*
 * Maps the ResultSet's current row into one T value.
 */
package cn.brarovex.jdbc.rowset;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper<T> {
	
	T mapRow(ResultSet rs) throws SQLException;

}
