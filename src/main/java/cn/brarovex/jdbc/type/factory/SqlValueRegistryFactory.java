/*
 * Hands every caller the same DefaultSqlValueRegistry, built when the class loads, so handlers
 * added through it are seen by all callers.
 */
package cn.brarovex.jdbc.type.factory;

import cn.brarovex.jdbc.type.SqlValueRegistry;
import cn.brarovex.jdbc.type.support.DefaultSqlValueRegistry;

/**
 * 值处理器注册器工厂
 * 
 */
public class SqlValueRegistryFactory {

	private static SqlValueRegistry registry = new DefaultSqlValueRegistry();

	public static SqlValueRegistry getSqlValueRegistry() {
		return registry;
	}

}
