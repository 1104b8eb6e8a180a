/*
 * Failure of a database call; the tests expect driver errors, such as an unknown table, to arrive
 * as this type with the SQLException as cause.
 */
package cn.brarovex.jdbc;

/**
 * 数据访问异常
 */
public class DataAccessException extends JdbcException {
	private static final long serialVersionUID = 1L;

	public DataAccessException() {}

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataAccessException(String message) {
		super(message);
	}

	public DataAccessException(Throwable cause) {
		super(cause);
	}

}
