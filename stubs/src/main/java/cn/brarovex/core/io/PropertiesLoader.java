/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io;

import java.util.List;
import java.util.Properties;

/**
 * 属性文件加载器
 */
public interface PropertiesLoader {

	/**
	 * All resources merged into one Properties, later ones overriding earlier keys.
	 */
	Properties getProperties(List<Resource> resources);

}
