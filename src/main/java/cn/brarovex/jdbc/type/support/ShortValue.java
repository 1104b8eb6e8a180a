/*
 * Binds and reads Short values through the JDBC short accessors, by index or label, on result sets
 * and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ShortValue implements SqlValue<Short> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex, Short value)
			throws SQLException {
		// The value is unboxed, so a null Short throws NullPointerException. Null parameters go
		// through NullValue instead.
		stmt.setShort(parameterIndex, value);
	}

	@Override
	public Short getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getShort reports SQL NULL as 0, so a NULL column reads back as zero, not null.
		return rs.getShort(columnLabel);
	}

	@Override
	public Short getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getShort(columnIndex);
	}

	@Override
	public Short getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getShort(columnLabel);
	}

	@Override
	public Short getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getShort(columnIndex);
	}

}
