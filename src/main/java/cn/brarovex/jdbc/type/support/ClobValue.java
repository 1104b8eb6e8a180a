/*
 * Binds and reads java.sql.Clob values by passing them straight to the JDBC setClob and getClob
 * calls. It works by index or by column label, on result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ClobValue implements SqlValue<Clob> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Clob value) throws SQLException {
		stmt.setClob(parameterIndex, value);
	}

	@Override
	public Clob getValue(ResultSet rs, String columnLabel) throws SQLException {
		// getClob returns a reference, so a NULL column comes back as null.
		return rs.getClob(columnLabel);
	}

	@Override
	public Clob getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getClob(columnIndex);
	}

	@Override
	public Clob getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getClob(columnLabel);
	}

	@Override
	public Clob getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getClob(columnIndex);
	}

}
