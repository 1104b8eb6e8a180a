/*
 * Maps Java classes to the SqlValue handlers that bind and read values of each class.
 */
package cn.brarovex.jdbc.type;

/**
 * 值处理器注册器
 * 
 */
public interface SqlValueRegistry {
	
	public void addSqlValue(Class<?> clazz, SqlValue<?> sqlValue);
	
	public boolean contains(Class<?> clazz);

	public <T> SqlValue<T> getSqlValue(Class<?> clazz);
}
