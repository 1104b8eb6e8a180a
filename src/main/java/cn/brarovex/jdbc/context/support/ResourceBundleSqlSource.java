/*
 * Supplies SQL text by key from properties files, loading them lazily on the first getSql call and
 * then resolving placeholders in the loaded values. Adding a new resource or location clears both
 * the loaded and resolved flags, so the next getSql reloads every file from scratch and resolves
 * again. When nothing has been registered, one default classpath file is read instead.
 */
package cn.brarovex.jdbc.context.support;

import cn.brarovex.common.util.PropertiesUtils;
import cn.brarovex.core.config.Placeholder;
import cn.brarovex.core.config.PropertiesResolver;
import cn.brarovex.core.config.support.ElPlaceholder;
import cn.brarovex.core.config.support.PropertyPlaceholderPropertiesResolver;
import cn.brarovex.core.io.LoadResourceException;
import cn.brarovex.core.io.Resource;
import cn.brarovex.core.io.ResourceLoader;
import cn.brarovex.core.io.ResourceNotFoundException;
import cn.brarovex.core.io.support.ClasspathResource;
import cn.brarovex.core.io.support.DefaultResourceLoader;
import cn.brarovex.jdbc.context.SqlSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 基于属性文件的SqlSource
 */
public class ResourceBundleSqlSource implements SqlSource {

	/**
	 * Read from the classpath only when neither a resource nor a location has been registered.
	 */
	private static final String SQL_SOURCE_PROPERTIES_LOCATION = "application.sql.properties";

	private ResourceLoader loader = new DefaultResourceLoader();

	private Properties properties = new Properties();

	private List<Resource> resources = new ArrayList<Resource>();

	private List<String> locations = new ArrayList<String>();

	/**
	 * Loading must come before resolving; both flags start false and are reset together when a new
	 * source is added.
	 */
	private boolean loaded;

	private boolean resolved;

	@Override
	public String getSql(String key) {
		if (!loaded) {
			loadResources();
		}
		// If resolving threw on an earlier call, loaded is already true, so this call skips
		// loading and only retries the resolve.
		if (!resolved) {
			process();
		}
		// Properties.getProperty returns null when the key appears in none of the files.
		return properties.getProperty(key);
	}

	private void loadResources() {
		// Clearing makes each reload start empty, so already-resolved values from a previous load
		// are not mixed with fresh raw ones.
		if (!properties.isEmpty()) {
			properties.clear();
		}

		// The location resources and the default file join this load only, so a reload neither
		// repeats them nor keeps the default once a file has been added.
		List<Resource> loading = new ArrayList<Resource>(resources);
		for (String location : locations) {
			Resource resource = loader.getResource(location);
			loading.add(resource);
		}

		if (loading.isEmpty()) {
			loading.add(new ClasspathResource(SQL_SOURCE_PROPERTIES_LOCATION));
		}

		// All files go into the one shared Properties object, registered resources first and then
		// locations in the order added.
		for (Resource resource : loading) {
			// A missing file aborts the load with loaded still false, so the next getSql starts
			// over; properties may meanwhile hold the files read before it.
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

		loaded = true;
	}

	private void process() {
		Placeholder placeholder = new ElPlaceholder();
		PropertiesResolver<Properties> resolver = new PropertyPlaceholderPropertiesResolver(placeholder);

		resolver.resolve(properties);

		resolved = true;
	}

	/**
	 * 添加属性文件的资源对象
	 * @param resource
	 */
	public void addResource(Resource resource) {
		// Duplicates are detected with equals, so adding the same resource again does not force a
		// reload.
		if (!resources.contains(resource)) {
			resources.add(resource);

			loaded = false;
			resolved = false;
		}

	}

	/**
	 * 添加属性文件的位置
	 * @param location
	 */
	public void addLocation(String location) {
		if (!locations.contains(location)) {
			locations.add(location);

			loaded = false;
			resolved = false;
		}
	}

}
