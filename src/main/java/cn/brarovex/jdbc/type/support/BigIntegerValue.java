/*
 * Binds and reads BigInteger values through the JDBC long accessors, by index or by label, on
 * result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BigIntegerValue implements SqlValue<BigInteger> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			BigInteger value) throws SQLException {
		// The value is sent as a long, so only values within long range come back unchanged. A
		// null value throws NullPointerException here, because null parameters are bound by the
		// NullValue under the null key.
		stmt.setLong(parameterIndex, value.longValue());
	}

	@Override
	public BigInteger getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getLong reports SQL NULL as 0, so a NULL column reads back as BigInteger.ZERO, not null.
		return BigInteger.valueOf(rs.getLong(columnLabel));
	}

	@Override
	public BigInteger getValue(ResultSet rs, int columnIndex)
			throws SQLException {
		return BigInteger.valueOf(rs.getLong(columnIndex));
	}

	@Override
	public BigInteger getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return BigInteger.valueOf(cs.getLong(columnLabel));
	}

	@Override
	public BigInteger getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return BigInteger.valueOf(cs.getLong(columnIndex));
	}

}
