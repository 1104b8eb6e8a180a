/*
 * Data access failure for a value that cannot be bound, as when a StringBuilder argument meets a
 * statement whose driver reports no parameter types.
 */
package cn.brarovex.jdbc;

/**
 * 不支持的数据类型异常
 */
public class UnsupportedDataTypeException extends DataAccessException {
	private static final long serialVersionUID = 1L;

	public UnsupportedDataTypeException() {}

	public UnsupportedDataTypeException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnsupportedDataTypeException(String message) {
		super(message);
	}

	public UnsupportedDataTypeException(Throwable cause) {
		super(cause);
	}

}
