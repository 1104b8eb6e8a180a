/*
 * Binds and reads BigDecimal through JDBC getBigDecimal and setBigDecimal, for statement
 * parameters, result-set columns and callable-statement outputs, by label or 1-based index.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BigDecimalValue implements SqlValue<BigDecimal> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			BigDecimal value) throws SQLException {
		stmt.setBigDecimal(parameterIndex, value);
	}

	@Override
	public BigDecimal getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getBigDecimal returns null for SQL NULL, so unlike IntegerValue a null column stays
		// null.
		return rs.getBigDecimal(columnLabel);
	}

	@Override
	public BigDecimal getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getBigDecimal(columnIndex);
	}

	@Override
	public BigDecimal getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getBigDecimal(columnLabel);
	}

	@Override
	public BigDecimal getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getBigDecimal(columnIndex);
	}

}
