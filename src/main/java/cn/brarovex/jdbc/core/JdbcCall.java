package cn.brarovex.jdbc.core;

/**
 * JDBC调用过程操作接口
 */
public interface JdbcCall {

}
