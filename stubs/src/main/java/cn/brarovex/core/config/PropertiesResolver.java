/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.config;

/**
 * 属性解析器
 *
 * @param <T> 属性集合的类型
 */
public interface PropertiesResolver<T> {

	/**
	 * Resolves the given properties in place.
	 */
	void resolve(T properties);

}
