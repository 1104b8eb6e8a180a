/*
 * Stand-in for the maker's common library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.common;

/**
 * 数组常量
 */
public class ArrayAttributes {

	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	public static final String[] EMPTY_STRING_ARRAY = new String[0];

	public static final int[] EMPTY_PRIMITIVE_INT_ARRAY = new int[0];

}
