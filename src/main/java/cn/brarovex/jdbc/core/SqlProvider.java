/*
 * Exposes the SQL text an object holds through a single getSql method.
 */
package cn.brarovex.jdbc.core;

public interface SqlProvider {

	String getSql();

}
