/*
 * Combines the update, execute and query contracts into one interface, implemented by
 * JdbcTemplate.
 */
package cn.brarovex.jdbc.core;

public interface JdbcOperations extends JdbcUpdate, JdbcExecute, JdbcQuery {

}
