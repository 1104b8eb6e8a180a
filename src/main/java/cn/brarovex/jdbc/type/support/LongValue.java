/*
 * Binds and reads Long through the JDBC long getters and setter, by label or 1-based index, for
 * statements, result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LongValue implements SqlValue<Long> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Long value) throws SQLException {
		// value is unboxed for setLong, so a null Long throws NullPointerException rather than
		// binding SQL NULL.
		stmt.setLong(parameterIndex, value);
	}

	@Override
	public Long getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getLong gives 0 for SQL NULL and wasNull is not checked, so NULL and 0 both come back as
		// 0.
		return rs.getLong(columnLabel);
	}

	@Override
	public Long getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getLong(columnIndex);
	}

	@Override
	public Long getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getLong(columnLabel);
	}

	@Override
	public Long getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getLong(columnIndex);
	}

}
