package cn.brarovex.jdbc.core.support;

import javax.sql.DataSource;

/**
 * 说 明 JDBC DAO 支持类，供JDBC DAO实现继承
 *      JdbcDaoSupport提供JDBC操作对象 JdbcTemplate
 *      JdbcDaoSupport子类可通过 getJdbcTemplate() 方法获得所需的JDBC功能
 * 
 */
public abstract class JdbcDaoSupport {

	private JdbcTemplate jdbcTemplate;
	
	/**
	 * The template stays null until setDataSource is called.
	 */
	public JdbcDaoSupport() {
	}
	
	public JdbcDaoSupport(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	public JdbcDaoSupport(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	/**
	 * 注入数据源对象，用于构造JDBC模板对象
	 * @param dataSource
	 */
	public final void setDataSource(DataSource dataSource) {
		// Final so that subclasses keep this behaviour. Each call replaces any earlier template
		// with a new one.
		jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	/**
	 * 获取JDBC模板对象
	 * @return
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}
}
