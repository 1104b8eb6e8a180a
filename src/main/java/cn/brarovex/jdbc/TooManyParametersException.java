/*
 * Exception in the DataAccessException hierarchy for too many statement parameters; each
 * constructor passes its message and cause straight to the superclass.
 */
package cn.brarovex.jdbc;

/**
 * 参数过多异常
 */
public class TooManyParametersException extends DataAccessException {

	private static final long serialVersionUID = 2302203681143927757L;

	public TooManyParametersException() {}

	public TooManyParametersException(String message, Throwable cause) {
		super(message, cause);
	}

	public TooManyParametersException(String message) {
		super(message);
	}

	public TooManyParametersException(Throwable cause) {
		super(cause);
	}

}
