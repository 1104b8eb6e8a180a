/*
 * Binds and reads Float values through the JDBC float accessors, by index or label, on result sets
 * and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class FloatValue implements SqlValue<Float> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Float value) throws SQLException {
		// The value is unboxed, so a null Float throws NullPointerException. Null parameters go
		// through NullValue instead.
		stmt.setFloat(parameterIndex, value);
	}

	@Override
	public Float getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getFloat reports SQL NULL as 0, so a NULL column reads back as 0.0f, not null.
		return rs.getFloat(columnLabel);
	}

	@Override
	public Float getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getFloat(columnIndex);
	}

	@Override
	public Float getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getFloat(columnLabel);
	}

	@Override
	public Float getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getFloat(columnIndex);
	}

}
