/*
 * Stand-in for the maker's common library, which cannot be had here: only the members that the
 * JDBC library uses, handed on to commons-lang3.
 */
package cn.brarovex.common.util;

/**
 * 数组工具类
 */
public class ArrayUtils {

	/**
	 * null or length 0
	 */
	public static boolean isEmpty(int[] array) {
		return org.apache.commons.lang3.ArrayUtils.isEmpty(array);
	}

	/**
	 * null or length 0
	 */
	public static boolean isEmpty(Object[] array) {
		return org.apache.commons.lang3.ArrayUtils.isEmpty(array);
	}

}
