/*
 * Converts any object to BigDecimal by parsing its toString text, so Integer 42 becomes 42; revert
 * returns the BigDecimal unchanged.
 */
package cn.brarovex.jdbc.converter;

import cn.brarovex.core.convert.converter.support.AutowareRequiredTypeConverter;

import java.math.BigDecimal;

public class ObjectToBigDecimalConverter extends AutowareRequiredTypeConverter<Object, BigDecimal> {

	@Override
	public BigDecimal convert(Object source) {
		return new BigDecimal(source.toString());
	}

	@Override
	public Object revert(BigDecimal target) {
		return target;
	}

}
