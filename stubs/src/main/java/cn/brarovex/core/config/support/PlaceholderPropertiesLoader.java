/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.config.support;

import cn.brarovex.common.util.PropertiesUtils;
import cn.brarovex.core.io.LoadResourceException;
import cn.brarovex.core.io.PropertiesLoader;
import cn.brarovex.core.io.Resource;
import cn.brarovex.core.io.ResourceNotFoundException;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * 加载全部资源至同一属性集合, 再替换其中的 ${key} 占位符
 */
public class PlaceholderPropertiesLoader implements PropertiesLoader {

	@Override
	public Properties getProperties(List<Resource> resources) {
		Properties properties = new Properties();
		for (Resource resource : resources) {
			if (!resource.exists()) {
				throw new ResourceNotFoundException(new StringBuilder("指定资源文件不存在 [")
						.append(resource.getLocation()).append("]").toString());
			}
			try {
				PropertiesUtils.load(properties, resource.getInputStream());
			} catch (IOException e) {
				throw new LoadResourceException(e);
			}
		}
		new PropertyPlaceholderPropertiesResolver(new ElPlaceholder()).resolve(properties);
		return properties;
	}

}
