package cn.brarovex.jdbc.statement.factory;

import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.statement.support.ForwardOnlyPreparedStatementCreator;
import cn.brarovex.jdbc.statement.support.GeneratedKeysPreparedStatementCreator;

/**
 * {@link PreparedStatementCreator}实例工厂类. <br>
 * 
 * 
 */
public class PreparedStatementCreatorFactory {
	/**
	 * @return {@link PreparedStatementCreator}
	 */
	public static PreparedStatementCreator getGeneratedKeysPreparedStatementCreator(String sql) {
		// Uses Statement.RETURN_GENERATED_KEYS, so the driver chooses which key columns to return.
		return new GeneratedKeysPreparedStatementCreator(sql);
	}

	/**
	 * @return {@link PreparedStatementCreator}
	 */
	public static PreparedStatementCreator getForwardOnlyPreparedStatementCreator(String sql) {
		return new ForwardOnlyPreparedStatementCreator(sql);
	}

	/**
	 * @param generatedKeysColumnNames the names of the columns with auto generated keys.The driver will silently ignore
	 *            this setting if the SQL statement is not an INSERT statement.
	 * @return {@link PreparedStatementCreator}
	 */
	public static PreparedStatementCreator getPreparedStatementCreator(String sql,
			String[] generatedKeysColumnNames) {
		// Null or empty column names fall back to the same behaviour as the single-argument
		// variant.
		return new GeneratedKeysPreparedStatementCreator(sql, generatedKeysColumnNames);
	}
}
