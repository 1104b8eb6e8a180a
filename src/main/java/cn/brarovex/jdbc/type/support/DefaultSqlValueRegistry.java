/*
 * Keeps class-to-SqlValue handler mappings in a HashMap, filled at construction. There is one
 * handler per boxed, primitive, array, date-time and LOB class, plus a NullValue under the null
 * key. Lookup is by the exact Class object, and getSqlValue returns null for a class that is not
 * registered, so call contains first.
 */
package cn.brarovex.jdbc.type.support;

import cn.brarovex.jdbc.type.SqlValue;
import cn.brarovex.jdbc.type.SqlValueRegistry;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 默认值处理器注册器
 * 
 */
public class DefaultSqlValueRegistry implements SqlValueRegistry {

	/**
	 * Handlers are stored with a wildcard type; only the class key ties each handler to its value
	 * type.
	 */
	private Map<Class<?>, SqlValue<?>> values = new HashMap<Class<?>, SqlValue<?>>();

	public DefaultSqlValueRegistry() {
		addDefaultTypeValues(this);
	}

	@Override
	public void addSqlValue(Class<?> clazz, SqlValue<?> sqlValue) {
		// Adding a class that is already present replaces its handler. For example, adding
		// String.class again swaps out the StringValue.
		values.put(clazz, sqlValue);
	}

	@Override
	public boolean contains(Class<?> clazz) {
		return values.containsKey(clazz);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> SqlValue<T> getSqlValue(Class<?> clazz) {
		// The cast is unchecked: T is whatever the caller asks for. A mismatch shows up only as a
		// ClassCastException when the handler is used.
		return (SqlValue<T>) values.get(clazz);
	}

	private void addDefaultTypeValues(SqlValueRegistry registry) {
		// The null key lets a null parameter be looked up directly, and NullValue binds SQL NULL
		// whatever value it receives.
		registry.addSqlValue(null, new NullValue());
		registry.addSqlValue(String.class, new StringValue());
		registry.addSqlValue(Boolean.class, new BooleanValue());
		registry.addSqlValue(Byte.class, new ByteValue());
		registry.addSqlValue(Byte[].class, new ByteArrayValue());
		registry.addSqlValue(Short.class, new ShortValue());
		registry.addSqlValue(Integer.class, new IntegerValue());
		registry.addSqlValue(Long.class, new LongValue());
		registry.addSqlValue(BigInteger.class, new BigIntegerValue());
		registry.addSqlValue(Float.class, new FloatValue());
		registry.addSqlValue(Double.class, new DoubleValue());
		registry.addSqlValue(BigDecimal.class, new BigDecimalValue());
		// java.util.Date and java.sql.Date get different handlers. The first goes through a
		// Timestamp and keeps the time of day; the second is bound with setDate.
		registry.addSqlValue(Date.class, new DateValue());
		registry.addSqlValue(java.sql.Date.class, new SqlDateValue());
		registry.addSqlValue(Time.class, new TimeValue());
		registry.addSqlValue(Timestamp.class, new TimestampValue());
		registry.addSqlValue(Blob.class, new BlobValue());
		registry.addSqlValue(Clob.class, new ClobValue());
		// Primitive class objects differ from their wrappers, so each primitive needs its own
		// entry, such as int.class next to Integer.class.
		registry.addSqlValue(boolean.class, new BooleanValue());
		registry.addSqlValue(byte.class, new ByteValue());
		registry.addSqlValue(byte[].class, new ByteArrayValue());
		registry.addSqlValue(short.class, new ShortValue());
		registry.addSqlValue(int.class, new IntegerValue());
		registry.addSqlValue(long.class, new LongValue());
		registry.addSqlValue(float.class, new FloatValue());
		registry.addSqlValue(double.class, new DoubleValue());
	}

	public static void main(String[] args) {
		Map<Class<?>, SqlValue<?>> map = new HashMap<Class<?>, SqlValue<?>>();
		map.put(String.class, new LongValue());
		System.out.println(map.containsKey(String.class));

	}

}
