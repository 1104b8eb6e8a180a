/*
 * Turns a JDBC Clob into a String holding all its characters, rethrowing a SQLException from the
 * Clob as ConversionFailedException.
 */
package cn.brarovex.jdbc.converter;

import cn.brarovex.core.convert.ConversionFailedException;
import cn.brarovex.core.convert.converter.support.AutowareRequiredTypeConverter;

import java.sql.Clob;
import java.sql.SQLException;

public class ClobToStringConverter extends AutowareRequiredTypeConverter<Clob, String> {

	@Override
	public String convert(Clob source) {
		try {
			// Clob positions start at 1, so start 1 with the full length reads the whole text.
			return source.getSubString(1, (int) source.length());
		} catch (SQLException e) {
			throw new ConversionFailedException("Clob 转换至 String 类型发生错误", e);
		}
	}

	@Override
	public Clob revert(String target) {
		return null;
	}

}
