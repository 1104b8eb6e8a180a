/*
 * Holds the fields returned by the SqlParameter getters. Each constructor sets one subset of them
 * and leaves the rest at their defaults: null references, false for outParameter, TYPE_UNKNOWN for
 * type. Nothing assigns outParameter, so isOutParameter returns false unless a subclass overrides
 * it. No setters exist, so the values are fixed after construction.
 */
package cn.brarovex.jdbc.params.support;

import cn.brarovex.jdbc.params.SqlParameter;
import cn.brarovex.jdbc.type.SqlTypeAttributes;

public class DeclaredSqlParameter<T> implements SqlParameter<T> {
	private String name;
	private String typeName;
	/**
	 * Stays SqlTypeAttributes.TYPE_UNKNOWN when the constructor takes no type, and getType then
	 * returns it.
	 */
	private int type = SqlTypeAttributes.TYPE_UNKNOWN;
	private Integer scale;
	private boolean outParameter;
	private T value;
	private Class<T> requiredType;

	public DeclaredSqlParameter(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public DeclaredSqlParameter(String name, Class<T> requiredType) {
		this.name = name;
		this.requiredType = requiredType;
	}

	public DeclaredSqlParameter(String name, String typeName, int type) {
		this.name = name;
		this.typeName = typeName;
		this.type = type;
	}

	/**
	 * The int scale is autoboxed, so getScale is non-null only for parameters built with this
	 * constructor.
	 */
	public DeclaredSqlParameter(String name, int type, int scale) {
		this.name = name;
		this.type = type;
		this.scale = scale;
	}

	/**
	 * Value-only form leaves name, typeName, scale and requiredType null.
	 */
	public DeclaredSqlParameter(T value) {
		this.value = value;
	}

	public DeclaredSqlParameter(T value, Class<T> requiredType) {
		this.value = value;
		this.requiredType = requiredType;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getTypeName() {
		return typeName;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public Integer getScale() {
		return scale;
	}

	@Override
	public boolean isOutParameter() {
		return outParameter;
	}

	@Override
	public T getValue() {
		return value;
	}

	@Override
	public Class<T> getRequiredType() {
		return requiredType;
	}
	

}
