package cn.brarovex.jdbc;

/**
 * JDBC属性
 */
public class JdbcAttributes {

	/** sql语句 SELECT 前缀 */
    public static final String DLL_SELECT_PREFIX = "select";
    /** sql语句 INSERT 前缀 */
    public static final String DLL_INSERT_PREFIX = "insert";
    /** sql语句 UPDATE 前缀 */
    public static final String DLL_UPDATE_PREFIX = "update";
    /** sql语句 DELETE 前缀 */
    public static final String DLL_DELETE_PREFIX = "delete";
    /** JDBC ResultSet 的起始索引 */
    public static final int RESULT_SET_START_INDEX = 1;
    /** JDBC PreparedStatement 设置参数起始索引 */
    public static final int STATEMENT_SET_VALUE_START_INDEX = 1;
    /** JDBC SQL 语句的占位符 */
    public static final String JDBC_PARAMETER_HOLDER = "?";
}
