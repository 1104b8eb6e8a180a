/*
 * Binds and reads java.sql.Date through the JDBC date accessors, by index or label.
 * DefaultSqlValueRegistry uses it for java.sql.Date, while java.util.Date goes through DateValue.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SqlDateValue implements SqlValue<Date> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Date value) throws SQLException {
		// The date object is passed straight to setDate with no conversion here.
		stmt.setDate(parameterIndex, value);
	}

	@Override
	public Date getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getDate returns a reference, so a NULL column reads back as null.
		return rs.getDate(columnLabel);
	}

	@Override
	public Date getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getDate(columnIndex);
	}

	@Override
	public Date getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getDate(columnLabel);
	}

	@Override
	public Date getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getDate(columnIndex);
	}

}
