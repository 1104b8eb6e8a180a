/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io.support;

import cn.brarovex.core.io.Resource;
import cn.brarovex.core.io.ResourceLoader;

/**
 * 默认资源加载器, 每个位置都是一个类路径资源
 */
public class DefaultResourceLoader implements ResourceLoader {

	@Override
	public Resource getResource(String location) {
		return new ClasspathResource(location);
	}

}
