/*
 * Stand-in for the maker's common library, which cannot be had here: only the members that the
 * JDBC library uses, handed on to commons-lang3.
 */
package cn.brarovex.common.util;

/**
 * 字符串工具类
 */
public class StringUtils {

	/**
	 * Counts the non-overlapping occurrences of value in text; 0 when either is null or empty.
	 */
	public static int countValues(String text, String value) {
		return org.apache.commons.lang3.StringUtils.countMatches(text, value);
	}

	/**
	 * Whether text starts with prefix, ignoring case.
	 */
	public static boolean startWithIgnoreCase(String text, String prefix) {
		return org.apache.commons.lang3.StringUtils.startsWithIgnoreCase(text, prefix);
	}

}
