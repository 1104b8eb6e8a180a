/*
 * Binds and reads java.sql.Blob values by passing them straight to the matching JDBC setBlob and
 * getBlob calls. It works by index or by column label, on result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BlobValue implements SqlValue<Blob> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Blob value) throws SQLException {
		stmt.setBlob(parameterIndex, value);
	}

	@Override
	public Blob getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getBlob returns a reference, so a NULL column comes back as null.
		return rs.getBlob(columnLabel);
	}

	@Override
	public Blob getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getBlob(columnIndex);
	}

	@Override
	public Blob getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getBlob(columnLabel);
	}

	@Override
	public Blob getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getBlob(columnIndex);
	}

}
