/*
 * Exception in the DataAccessException hierarchy for connection failures; each constructor only
 * forwards its message and cause to the superclass.
 */
package cn.brarovex.jdbc;

/**
 * 数据库连接异常
 */
public class JdbcConnectionException extends DataAccessException {
	private static final long serialVersionUID = 1L;

	public JdbcConnectionException() {}

	public JdbcConnectionException(String message, Throwable cause) {
		super(message, cause);
	}

	public JdbcConnectionException(String message) {
		super(message);
	}

	public JdbcConnectionException(Throwable cause) {
		super(cause);
	}

}
