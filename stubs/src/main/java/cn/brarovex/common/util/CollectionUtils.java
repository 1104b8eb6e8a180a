/*
 * Stand-in for the maker's common library, which cannot be had here: only the members that the
 * JDBC library uses, handed on to commons-lang3.
 */
package cn.brarovex.common.util;

import java.util.List;

/**
 * 集合工具类
 */
public class CollectionUtils {

	/**
	 * The values in list order; a null element fails.
	 */
	public static int[] toPrimitiveArray(List<Integer> list) {
		return org.apache.commons.lang3.ArrayUtils.toPrimitive(list.toArray(new Integer[list.size()]));
	}

}
