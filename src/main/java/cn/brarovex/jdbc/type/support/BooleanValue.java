/*
 * Binds and reads Boolean values through the JDBC boolean accessors, by index or label, on result
 * sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BooleanValue implements SqlValue<Boolean> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Boolean value) throws SQLException {
		// The value is unboxed, so a null Boolean throws NullPointerException. Null parameters go
		// through NullValue under the null key instead.
		stmt.setBoolean(parameterIndex, value);
	}

	@Override
	public Boolean getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getBoolean reports SQL NULL as false, so a NULL column reads back as Boolean.FALSE, not
		// null.
		return rs.getBoolean(columnLabel);
	}

	@Override
	public Boolean getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getBoolean(columnIndex);
	}

	@Override
	public Boolean getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getBoolean(columnLabel);
	}

	@Override
	public Boolean getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getBoolean(columnIndex);
	}

}
