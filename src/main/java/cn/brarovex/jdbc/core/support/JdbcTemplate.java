/*
 * Single entry point for execute, update and query operations over one DataSource, all inherited
 * through the template chain.
 */
package cn.brarovex.jdbc.core.support;

import cn.brarovex.jdbc.core.JdbcOperations;

import javax.sql.DataSource;

/**
 * 说 明 JDBC 模板工具类，提供JDBC操作以便于使用
 * 
 */
public class JdbcTemplate extends JdbcQueryTemplate implements JdbcOperations {

	public JdbcTemplate(DataSource dataSource) {
		super(dataSource);
	}

}
