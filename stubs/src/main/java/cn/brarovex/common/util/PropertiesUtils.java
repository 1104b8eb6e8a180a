/*
 * Stand-in for the maker's common library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 属性文件工具类
 */
public class PropertiesUtils {

	/**
	 * Loads the stream into properties and closes it, also when loading fails.
	 */
	public static void load(Properties properties, InputStream in) throws IOException {
		try (InputStream stream = in) {
			properties.load(stream);
		}
	}

}
