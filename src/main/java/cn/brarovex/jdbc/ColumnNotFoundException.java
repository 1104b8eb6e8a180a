/*
 * Raised when result-set metadata has no column with the requested label, as in a lookup of AGE
 * once that column is aliased YEARS.
 */
package cn.brarovex.jdbc;

/**
 * 结果集中没有找到列异常
 */
public class ColumnNotFoundException extends MetaDataAccessException {
	private static final long serialVersionUID = 1L;

	public ColumnNotFoundException() {}

	public ColumnNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public ColumnNotFoundException(String message) {
		super(message);
	}

	public ColumnNotFoundException(Throwable cause) {
		super(cause);
	}

}
