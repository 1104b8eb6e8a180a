/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.convert.converter.support;

/**
 * 源类型 S 与目标类型 T 之间的双向转换器
 *
 * @param <S> 源类型
 * @param <T> 目标类型
 */
public abstract class AutowareRequiredTypeConverter<S, T> {

	/**
	 * 由源类型转换至目标类型
	 */
	public abstract T convert(S source);

	/**
	 * 由目标类型还原至源类型
	 */
	public abstract S revert(T target);

}
