/*
 * Raised when a statement reported SQL warnings; it keeps the warning chain so a caller can read
 * it through getSqlWarning.
 */
package cn.brarovex.jdbc;

import java.sql.SQLWarning;

/**
 * JDBC警告异常
 */
public class SQLWarningException extends DataAccessException {

	private static final long serialVersionUID = -8959422633203005091L;
	private SQLWarning sqlWarning;

	/**
	 * Leaves sqlWarning null, so getSqlWarning returns null for instances built this way.
	 */
	public SQLWarningException() {}

	public SQLWarningException(String message, SQLWarning sqlWarning) {
		super(message);
		this.sqlWarning = sqlWarning;
	}

	/**
	 * 获取 SQLWarning 对象
	 * @return
	 */
	public SQLWarning getSqlWarning() {
		return sqlWarning;
	}

}
