/*
 * Binds and reads java.sql.Timestamp through the JDBC timestamp accessors, and also serves as the
 * delegate inside DateValue.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class TimestampValue implements SqlValue<Timestamp> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Timestamp value) throws SQLException {
		// A Timestamp can hold fractional seconds down to nanoseconds, while those built by
		// DateValue carry only millisecond precision.
		stmt.setTimestamp(parameterIndex, value);
	}

	@Override
	public Timestamp getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// A NULL column gives null, which DateValue checks for before converting.
		return rs.getTimestamp(columnLabel);
	}

	@Override
	public Timestamp getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getTimestamp(columnIndex);
	}

	@Override
	public Timestamp getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getTimestamp(columnLabel);
	}

	@Override
	public Timestamp getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getTimestamp(columnIndex);
	}

}
