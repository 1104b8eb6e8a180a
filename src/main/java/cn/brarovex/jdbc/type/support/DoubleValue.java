/*
 * Binds and reads Double values through the JDBC double accessors, by index or label, on result
 * sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DoubleValue implements SqlValue<Double> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Double value) throws SQLException {
		// The value is unboxed, so a null Double throws NullPointerException. Null parameters go
		// through NullValue instead.
		stmt.setDouble(parameterIndex, value);

	}

	@Override
	public Double getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getDouble reports SQL NULL as 0, so a NULL column reads back as 0.0, not null.
		return rs.getDouble(columnLabel);
	}

	@Override
	public Double getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getDouble(columnIndex);
	}

	@Override
	public Double getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getDouble(columnLabel);
	}

	@Override
	public Double getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getDouble(columnIndex);
	}

}
