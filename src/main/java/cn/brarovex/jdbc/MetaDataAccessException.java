/*
 * Exception for failures reading JDBC metadata, placed under JdbcException rather than
 * DataAccessException; each constructor forwards message and cause unchanged, and
 * UnsupportedSQLFeatureException extends it.
 */
package cn.brarovex.jdbc;

/**
 * JDBC元数据访问异常
 */
public class MetaDataAccessException extends JdbcException {
	private static final long serialVersionUID = -7172095716683243257L;

    public MetaDataAccessException() {}

    public MetaDataAccessException(String message, Throwable cause) {
    	super(message, cause);
    }

    public MetaDataAccessException(String message) {
        super(message);
    }

    public MetaDataAccessException(Throwable cause) {
    	super(cause);
    }

}
