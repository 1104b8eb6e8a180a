/*
 * Generic marker interface with no methods.
 */
package cn.brarovex.jdbc.rowset;

public interface ParameterizedRowMapper<T>{
	
}
