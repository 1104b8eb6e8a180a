/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses.
 */
package cn.brarovex.core.io;

/**
 * 资源加载器
 */
public interface ResourceLoader {

	Resource getResource(String location);

}
