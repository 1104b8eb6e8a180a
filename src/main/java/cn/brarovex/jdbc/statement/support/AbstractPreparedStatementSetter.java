/*
 * Base class for statement setters that holds a SQL value registry. The registry is taken from the
 * registry factory at construction and can be replaced through the setter, so subclasses can look
 * up per-type binders.
 */
package cn.brarovex.jdbc.statement.support;

import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.type.SqlValueRegistry;
import cn.brarovex.jdbc.type.factory.SqlValueRegistryFactory;

/**
 * {@link PreparedStatementSetter}实现的抽象实现类. <br>
 * 
 * 
 */
public abstract class AbstractPreparedStatementSetter implements PreparedStatementSetter {

	private SqlValueRegistry sqlValueRegistry;

	public AbstractPreparedStatementSetter() {
		// Filled eagerly so a subclass can call getSqlValueRegistry without first calling the
		// setter.
		this.sqlValueRegistry = SqlValueRegistryFactory.getSqlValueRegistry();
	}

	/**
	 * @return the sqlValueRegistry
	 */
	public SqlValueRegistry getSqlValueRegistry() {
		return sqlValueRegistry;
	}

	/**
	 * @param sqlValueRegistry the sqlValueRegistry to set
	 */
	public void setSqlValueRegistry(SqlValueRegistry sqlValueRegistry) {
		this.sqlValueRegistry = sqlValueRegistry;
	}

}
