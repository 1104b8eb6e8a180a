/*
 * Exception in the DataAccessException hierarchy for a result with too many columns; every
 * constructor only forwards message and cause.
 */
package cn.brarovex.jdbc;

/**
 * JDBC返回列异常
 */
public class TooManyColumnsException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public TooManyColumnsException() {}

	public TooManyColumnsException(String message, Throwable cause) {
		super(message, cause);
	}

	public TooManyColumnsException(String message) {
		super(message);
	}

	public TooManyColumnsException(Throwable cause) {
		super(cause);
	}

}
