/*
 * In-parameter built from a value, taking the Java type from the value's runtime class when none
 * is given.
 */
package cn.brarovex.jdbc.params.support;

public class SqlInParameter<T> extends DeclaredSqlParameter<T> {

	/**
	 * A null value throws NullPointerException at getClass.
	 */
	public SqlInParameter(T value) {
		super(value, (Class<T>)value.getClass());
	}
	
	public SqlInParameter(T value, Class<T> requiredType) {
		super(value, requiredType);
	}
	
}
