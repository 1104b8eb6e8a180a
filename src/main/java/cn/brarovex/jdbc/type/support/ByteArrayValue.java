/*
 * Binds and reads byte arrays through the JDBC setBytes and getBytes calls, by index or label, on
 * result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ByteArrayValue implements SqlValue<byte[]> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			byte[] value) throws SQLException {
		// The array is handed to the driver as is and is not copied here.
		stmt.setBytes(parameterIndex, value);
	}

	@Override
	public byte[] getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// A NULL column reads back as null, not as an empty array.
		return rs.getBytes(columnLabel);
	}

	@Override
	public byte[] getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getBytes(columnIndex);
	}

	@Override
	public byte[] getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getBytes(columnLabel);
	}

	@Override
	public byte[] getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getBytes(columnIndex);
	}

}
