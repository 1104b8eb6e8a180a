/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 资源
 */
public interface Resource {

	boolean exists();

	String getLocation();

	/**
	 * A new stream on each call; the caller closes it.
	 */
	InputStream getInputStream() throws IOException;

}
