/*
 * Binds and reads Integer through the JDBC int getters and setter, by label or 1-based index, for
 * statements, result sets and callable statements.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class IntegerValue implements SqlValue<Integer> {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Integer value) throws SQLException {
		// value is unboxed for setInt, so a null Integer throws NullPointerException rather than
		// binding SQL NULL.
		stmt.setInt(parameterIndex, value);
	}

	@Override
	public Integer getValue(ResultSet rs, String columnLabel)
			throws SQLException {
		// getInt gives 0 for SQL NULL and wasNull is not checked, so NULL and 0 both come back as
		// 0.
		return rs.getInt(columnLabel);
	}

	@Override
	public Integer getValue(ResultSet rs, int columnIndex) throws SQLException {
		return rs.getInt(columnIndex);
	}

	@Override
	public Integer getValue(CallableStatement cs, String columnLabel)
			throws SQLException {
		return cs.getInt(columnLabel);
	}

	@Override
	public Integer getValue(CallableStatement cs, int columnIndex)
			throws SQLException {
		return cs.getInt(columnIndex);
	}

}
