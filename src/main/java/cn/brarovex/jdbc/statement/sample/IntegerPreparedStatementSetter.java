package cn.brarovex.jdbc.statement.sample;

import cn.brarovex.jdbc.JdbcAttributes;
import cn.brarovex.jdbc.statement.ParameterizedPreparedStatementSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Example setter that binds exactly one value, to placeholder 1.
 */
public class IntegerPreparedStatementSetter implements ParameterizedPreparedStatementSetter<Integer> {

	private static final int STATEMENT_SET_VALUE_START_INDEX = JdbcAttributes.STATEMENT_SET_VALUE_START_INDEX;

	public IntegerPreparedStatementSetter() {
	}

	/**
	 * The Integer is unboxed for setInt, so a null value cannot be bound here.
	 */
	@Override
	public void setValues(PreparedStatement ps, Integer parameterized) throws SQLException {
		//
		// setting the sql statement's question mark or named value
		// may overwrite as you want
		//
		ps.setInt(STATEMENT_SET_VALUE_START_INDEX, parameterized);
	}

}
