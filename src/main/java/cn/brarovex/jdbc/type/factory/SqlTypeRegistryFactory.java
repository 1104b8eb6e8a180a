/*
 * Hands every caller the same DefaultSqlTypeRegistry, built when the class loads, so types added
 * through it are seen by all callers.
 */
package cn.brarovex.jdbc.type.factory;

import cn.brarovex.jdbc.type.SqlTypeRegistry;
import cn.brarovex.jdbc.type.support.DefaultSqlTypeRegistry;

/**
 * 数据库类型注册器工厂
 * 
 */
public class SqlTypeRegistryFactory {
	
	private static SqlTypeRegistry registry = new DefaultSqlTypeRegistry();
	
	public static SqlTypeRegistry getTypeRegistry() {
		return registry;
	}

}
