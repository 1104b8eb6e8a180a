/*
 * Exposes generated keys as a String-keyed map and is passed to the key-returning update forms of
 * JdbcUpdate.
 */
package cn.brarovex.jdbc.core;

import java.util.Map;

/**
 * 主键持有接口
 */
public interface KeyHolder {

	Map<String, Object> getKeys();
}
