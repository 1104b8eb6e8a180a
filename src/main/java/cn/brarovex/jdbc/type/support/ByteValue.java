/*
 * Binds and reads Byte values through the JDBC byte accessors, by index or label, on result sets
 * and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ByteValue implements SqlValue<Byte> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Byte value) throws SQLException {
		// The value is unboxed, so a null Byte throws NullPointerException. Null parameters go
		// through NullValue instead.
		stmt.setByte(parameterIndex, value);
	}

	@Override
	public Byte getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getByte reports SQL NULL as 0, so a NULL column reads back as zero, not null.
		return rs.getByte(columnLabel);
	}

	@Override
	public Byte getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getByte(columnIndex);
	}

	@Override
	public Byte getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getByte(columnLabel);
	}

	@Override
	public Byte getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getByte(columnIndex);
	}

}
