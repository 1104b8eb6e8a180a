/*
 * Root of the library's exception types; as a RuntimeException it and every subclass stay
 * unchecked, so callers need no throws clause.
 */
package cn.brarovex.jdbc;

/**
 * JDBC操作异常的基类
 */
public class JdbcException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public JdbcException() {}

	public JdbcException(String message, Throwable cause) {
		super(message, cause);
	}

	public JdbcException(String message) {
		super(message);
	}

	public JdbcException(Throwable cause) {
		super(cause);
	}

}
