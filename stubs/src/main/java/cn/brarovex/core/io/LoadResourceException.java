/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io;

/**
 * 资源加载异常
 */
public class LoadResourceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public LoadResourceException(String message) {
		super(message);
	}

	public LoadResourceException(Throwable cause) {
		super(cause);
	}

}
