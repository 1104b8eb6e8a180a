/*
 * Binds and reads String through JDBC setString and getString, by label or 1-based index, for
 * statements, result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StringValue implements SqlValue<String> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			String value) throws SQLException {
		stmt.setString(parameterIndex, value);
	}

	@Override
	public String getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getString returns null for SQL NULL, so unlike the int and long readers no NULL turns
		// into a default value.
		return rs.getString(columnLabel);
	}

	@Override
	public String getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getString(columnIndex);
	}

	@Override
	public String getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getString(columnLabel);
	}

	@Override
	public String getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getString(columnIndex);
	}

}
