/*
 * Keeps class-to-SQL-type-code mappings in a HashMap, filled at construction by addTypes with
 * boxed, primitive, array, date-time, LOB and null entries. Lookups match the exact Class object,
 * so a subclass of a registered class is not found unless it is registered itself. Check contains
 * before calling getType.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlTypeRegistry;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 默认数据库类型注册器
 * 
 */
public class DefaultSqlTypeRegistry implements SqlTypeRegistry {

	private Map<Class<?>, Integer> types = new HashMap<Class<?>, Integer>();

	/**
	 * The field initializer has already created the map when addTypes runs, so the constructor can
	 * fill it.
	 */
	public DefaultSqlTypeRegistry() {
		addTypes(this);
	}

	@Override
	public void addType(Class<?> clazz, int value) {
		// Adding a class that is already present replaces its code.
		types.put(clazz, value);
	}

	@Override
	public boolean contains(Class<?> clazz) {
		return types.containsKey(clazz);
	}

	@Override
	public int getType(Class<?> clazz) {
		// For an unregistered class, get returns null and intValue then throws
		// NullPointerException.
		return types.get(clazz).intValue();
	}

	public static void addTypes(SqlTypeRegistry registry) {
		// HashMap accepts a null key, so contains(null) is true and getType(null) gives
		// Types.NULL.
		registry.addType(null, Types.NULL);
		registry.addType(String.class, Types.VARCHAR);
		registry.addType(Boolean.class, Types.BOOLEAN);
		registry.addType(Byte.class, Types.TINYINT);
		// Wrapper, primitive and array classes are distinct Class objects, so each needs its own
		// entry. For example, Byte[] and byte[] both map to BINARY, and Integer and int both map
		// to INTEGER.
		registry.addType(Byte[].class, Types.BINARY);
		registry.addType(Short.class, Types.SMALLINT);
		registry.addType(Integer.class, Types.INTEGER);
		registry.addType(Long.class, Types.BIGINT);
		// Long and BigInteger share BIGINT; the map is keyed by class, so several classes may
		// carry the same code.
		registry.addType(BigInteger.class, Types.BIGINT);
		registry.addType(Float.class, Types.FLOAT);
		registry.addType(Double.class, Types.DOUBLE);
		registry.addType(BigDecimal.class, Types.DECIMAL);
		registry.addType(Date.class, Types.DATE);
		registry.addType(java.sql.Date.class, Types.DATE);
		registry.addType(Time.class, Types.TIME);
		registry.addType(Timestamp.class, Types.TIMESTAMP);
		registry.addType(Blob.class, Types.BLOB);
		registry.addType(Clob.class, Types.CLOB);
		registry.addType(boolean.class, Types.BOOLEAN);
		registry.addType(byte.class, Types.TINYINT);
		registry.addType(byte[].class, Types.BINARY);
		registry.addType(short.class, Types.SMALLINT);
		registry.addType(int.class, Types.INTEGER);
		registry.addType(long.class, Types.BIGINT);
		registry.addType(float.class, Types.FLOAT);
		registry.addType(double.class, Types.DOUBLE);
	}

}
