/*
 * Handles java.util.Date by converting it to and from java.sql.Timestamp and delegating every call
 * to a TimestampValue. This keeps the time of day as well as the date.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class DateValue implements SqlValue<Date> {
	
	/**
	 * The delegate is shared by all calls. It holds no fields, so one instance is enough.
	 */
	private TimestampValue processor = new TimestampValue();

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Date value) throws SQLException {
		// getTime keeps millisecond precision: a Date at 1500 ms becomes a Timestamp at 1500 ms. A
		// null value throws NullPointerException here.
		processor.setValue(stmt, parameterIndex, new Timestamp(value.getTime()));
	}

	@Override
	public Date getValue(ResultSet rs, String columnLabel) throws SQLException {
		Timestamp timestamp = processor.getValue(rs, columnLabel);
		// A NULL column gives a null Timestamp, which is returned as null instead of being
		// converted.
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

	@Override
	public Date getValue(ResultSet rs, int columnIndex) throws SQLException {
		Timestamp timestamp = processor.getValue(rs, columnIndex);
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

	@Override
	public Date getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		Timestamp timestamp = processor.getValue(cs, columnLabel);
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

	@Override
	public Date getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		Timestamp timestamp = processor.getValue(cs, columnIndex);
		return timestamp == null ? null : new Date(timestamp.getTime());
	}

}
