/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.convert;

/**
 * 类型转换失败异常
 */
public class ConversionFailedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ConversionFailedException(String message, Throwable cause) {
		super(message, cause);
	}

}
