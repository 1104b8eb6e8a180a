/*
 * Maps Java classes to int SQL type codes and answers lookups by class.
 */
package cn.brarovex.jdbc.type;

/**
 * 数据库类型注册器
 * 
 */
public interface SqlTypeRegistry {
	
	public void addType(Class<?> clazz, int value);
	
	public boolean contains(Class<?> clazz);
	
	public int getType(Class<?> clazz);

}
