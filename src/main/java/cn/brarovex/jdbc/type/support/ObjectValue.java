/*
 * Binds and reads values of any type through setObject and getObject, leaving the choice of SQL
 * type to the JDBC driver.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ObjectValue implements SqlValue<Object> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Object value) throws SQLException {
		// setObject picks the SQL type from the value's Java class. NullValue overrides this
		// method to bind SQL NULL instead.
		stmt.setObject(parameterIndex, value);
	}

	@Override
	public Object getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getObject returns null for a NULL column, so no zero or false stands in for it.
		return rs.getObject(columnLabel);
	}

	@Override
	public Object getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getObject(columnIndex);
	}

	@Override
	public Object getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getObject(columnLabel);
	}

	@Override
	public Object getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getObject(columnIndex);
	}

}
