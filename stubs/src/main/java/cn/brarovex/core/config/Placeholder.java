/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.config;

/**
 * 占位符, 由前缀与后缀包围键名, 如 {@code ${key}}
 */
public interface Placeholder {

	String getPrefix();

	String getSuffix();

}
