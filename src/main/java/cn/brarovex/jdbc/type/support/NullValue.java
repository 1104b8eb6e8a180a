/*
 * Binds SQL NULL whatever value is passed, and reads values the same way ObjectValue does.
 */
package cn.brarovex.jdbc.type.support;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class NullValue extends ObjectValue {

	@Override
	public void setValue(PreparedStatement stmt, int parameterIndex,
			Object value) throws SQLException {
		stmt.setNull(parameterIndex, Types.NULL);
	}

}
