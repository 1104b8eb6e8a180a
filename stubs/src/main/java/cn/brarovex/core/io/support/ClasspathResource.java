/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io.support;

import cn.brarovex.core.io.Resource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 类路径资源, 位置为类路径下的相对路径, 如 {@code application.sql.properties}
 */
public class ClasspathResource implements Resource {

	private String location;

	public ClasspathResource(String location) {
		this.location = location;
	}

	@Override
	public boolean exists() {
		return getClassLoader().getResource(location) != null;
	}

	@Override
	public String getLocation() {
		return location;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		InputStream in = getClassLoader().getResourceAsStream(location);
		if (in == null) {
			throw new FileNotFoundException(new StringBuilder("类路径资源不存在 [").append(location).append("]").toString());
		}
		return in;
	}

	private ClassLoader getClassLoader() {
		return ClasspathResource.class.getClassLoader();
	}

	/**
	 * Two classpath resources are equal when they name the same location.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof ClasspathResource && location.equals(((ClasspathResource) other).location);
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

}
