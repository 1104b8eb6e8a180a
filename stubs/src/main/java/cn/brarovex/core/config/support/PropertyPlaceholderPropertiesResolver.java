/*
 * Stand-in for the maker's core library, which cannot be had here: only the members that the
 * JDBC library uses, handed on to commons-text.
 */
package cn.brarovex.core.config.support;

import cn.brarovex.core.config.Placeholder;
import cn.brarovex.core.config.PropertiesResolver;

import java.util.Properties;

import org.apache.commons.text.StringSubstitutor;

/**
 * 属性值中的占位符由同一属性集合中对应键的值替换, 嵌套的占位符同样替换, 未知的键保持原样
 */
public class PropertyPlaceholderPropertiesResolver implements PropertiesResolver<Properties> {

	private Placeholder placeholder;

	public PropertyPlaceholderPropertiesResolver(Placeholder placeholder) {
		this.placeholder = placeholder;
	}

	@Override
	public void resolve(Properties properties) {
		StringSubstitutor substitutor = new StringSubstitutor(properties::getProperty,
				placeholder.getPrefix(), placeholder.getSuffix(), StringSubstitutor.DEFAULT_ESCAPE);
		for (String key : properties.stringPropertyNames()) {
			properties.setProperty(key, substitutor.replace(properties.getProperty(key)));
		}
	}

}
