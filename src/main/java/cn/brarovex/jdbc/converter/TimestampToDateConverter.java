/*
 * Converts between Timestamp and Date through their millisecond value from getTime, so precision
 * finer than a millisecond is not carried over.
 */
package cn.brarovex.jdbc.converter;

import cn.brarovex.core.convert.converter.support.AutowareRequiredTypeConverter;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampToDateConverter extends AutowareRequiredTypeConverter<Timestamp, Date> {

	@Override
	public Date convert(Timestamp source) {
		return new Date(source.getTime());
	}

	@Override
	public Timestamp revert(Date target) {
		return new Timestamp(target.getTime());
	}

}
