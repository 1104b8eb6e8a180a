/*
 * Describes one SQL parameter: name, type, scale, direction, value, Java type.
 */
package cn.brarovex.jdbc.params;

public interface SqlParameter<T> {

	String getName();

	String getTypeName();

	int getType();

	Integer getScale();

	boolean isOutParameter();
	
	T getValue();
	
	Class<T> getRequiredType();

}
