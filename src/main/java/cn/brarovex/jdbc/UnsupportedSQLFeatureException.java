/*
 * Exception for an unsupported JDBC feature, built as a MetaDataAccessException, so a handler
 * catching that type also catches this one; constructors only forward arguments.
 */
package cn.brarovex.jdbc;

/**
 * 不支持的JDBC特色异常
 */
public class UnsupportedSQLFeatureException extends MetaDataAccessException {
	private static final long serialVersionUID = 1L;

    public UnsupportedSQLFeatureException() {}

    public UnsupportedSQLFeatureException(String message, Throwable cause) {
    	super(message, cause);
    }

    public UnsupportedSQLFeatureException(String message) {
        super(message);
    }

    public UnsupportedSQLFeatureException(Throwable cause) {
    	super(cause);
    }

}
