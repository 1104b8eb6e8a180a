/*
 * Holds the DataSource and the statement settings that subclasses read when they create and run
 * statements; it runs nothing itself, and its setters accept any value at any time.
 */
package cn.brarovex.jdbc.core.support;

import javax.sql.DataSource;

/**
 * 说 明 JDBC访问基类，持有数据源以及执行语句的设置
 *      查询超时、获取行数、最大行数为 0 时使用JDBC驱动的默认值
 * 
 */
public abstract class JdbcAccessor {

	/**
	 * Set only by the constructor; this class offers no setter for it.
	 */
	private DataSource dataSource;

	/** 是否忽略SQL警告，默认忽略 */
	private boolean ignoreWarnings = true;

	/**
	 * Seconds, the unit of JDBC Statement.setQueryTimeout; the template test sets 5 and reads 5
	 * back from the statement.
	 */
	private int queryTimeout;

	private int fetchSize;

	/**
	 * With 2, a query over the three seed rows yields only two.
	 */
	private int maxRows;

	public JdbcAccessor(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public boolean isIgnoreWarnings() {
		return ignoreWarnings;
	}

	public void setIgnoreWarnings(boolean ignoreWarnings) {
		this.ignoreWarnings = ignoreWarnings;
	}

	public int getQueryTimeout() {
		return queryTimeout;
	}

	public void setQueryTimeout(int queryTimeout) {
		this.queryTimeout = queryTimeout;
	}

	public int getFetchSize() {
		return fetchSize;
	}

	public void setFetchSize(int fetchSize) {
		this.fetchSize = fetchSize;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

}
