/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.config.support;

import cn.brarovex.core.config.Placeholder;

/**
 * ${key} 形式的占位符
 */
public class ElPlaceholder implements Placeholder {

	@Override
	public String getPrefix() {
		return "${";
	}

	@Override
	public String getSuffix() {
		return "}";
	}

}
