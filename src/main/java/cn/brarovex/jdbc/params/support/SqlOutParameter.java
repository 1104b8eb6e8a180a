/*
 * Marks a parameter as output by overriding isOutParameter to return true.
 */
package cn.brarovex.jdbc.params.support;

public class SqlOutParameter<T> extends DeclaredSqlParameter<T> {

	public SqlOutParameter(String name, int type) {
		super(name, type);
	}

	public SqlOutParameter(T value, Class<T> requiredType) {
		super(value, requiredType);
	}

	@Override
	public boolean isOutParameter() {
		return true;
	}
	
}
