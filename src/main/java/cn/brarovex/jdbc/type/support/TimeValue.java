/*
 * Binds and reads java.sql.Time through the JDBC time accessors, by index or label, on result sets
 * and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

public class TimeValue implements SqlValue<Time> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Time value) throws SQLException {
		// The Time object is passed straight to setTime with no conversion here.
		stmt.setTime(parameterIndex, value);
	}

	@Override
	public Time getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getTime returns a reference, so a NULL column reads back as null.
		return rs.getTime(columnLabel);
	}

	@Override
	public Time getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getTime(columnIndex);
	}

	@Override
	public Time getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getTime(columnLabel);
	}

	@Override
	public Time getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getTime(columnIndex);
	}

}
