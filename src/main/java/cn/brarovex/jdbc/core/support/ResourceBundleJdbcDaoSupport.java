/*
 * Serves SQL text by key from Properties loaded once, when the object is built, from one or more
 * resources through a placeholder-aware loader. getSql looks the key up and returns null when it
 * is absent.
 */
package cn.brarovex.jdbc.core.support;

import cn.brarovex.core.config.support.PlaceholderPropertiesLoader;
import cn.brarovex.core.io.PropertiesLoader;
import cn.brarovex.core.io.Resource;
import cn.brarovex.core.io.ResourceLoader;
import cn.brarovex.core.io.support.DefaultResourceLoader;
import cn.brarovex.jdbc.context.SqlSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class ResourceBundleJdbcDaoSupport extends JdbcDaoSupport implements SqlSource {
	private PropertiesLoader propertiesLoader = new PlaceholderPropertiesLoader();
	private ResourceLoader resourceLoader = new DefaultResourceLoader();

	/**
	 * Replaced in every constructor by the loader's result.
	 */
	private Properties properties = new Properties();

	/**
	 * Field initializers run before this body, so resourceLoader and propertiesLoader are already
	 * set when each location is resolved.
	 */
	public ResourceBundleJdbcDaoSupport(String... locations) {
		List<Resource> resources = new ArrayList<Resource>();
		for (String location : locations) {
			resources.add(resourceLoader.getResource(location));
		}
		properties = propertiesLoader.getProperties(resources);
	}

	public ResourceBundleJdbcDaoSupport(Resource resource) {
		this(Arrays.asList(resource));
	}

	public ResourceBundleJdbcDaoSupport(List<Resource> resources) {
		properties = propertiesLoader.getProperties(resources);
	}

	@Override
	public String getSql(String key) {
		return properties.getProperty(key);
	}

}
