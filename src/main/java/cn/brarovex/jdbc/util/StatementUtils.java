/*
 * Binds Java values to PreparedStatement parameters according to their java.sql.Types code, and
 * closes or cancels statements quietly. setValue sorts the code with JdbcTypeUtils. Numeric values
 * go through ObjectToBigDecimalConverter and are then narrowed, LOB and binary values are cast as
 * they are, and string values use toString. Date and time values go to three helpers that take
 * java.util.Date subclasses or a Calendar and hand anything else to the driver through setObject.
 */
package cn.brarovex.jdbc.util;

import cn.brarovex.jdbc.converter.ObjectToBigDecimalConverter;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class StatementUtils {
	private static final Logger logger = Logger.getLogger(StatementUtils.class);

	/**
	 * A null target is skipped, and a failing close is swallowed and logged only at debug level.
	 */
	public static void closeQuietly(Statement target) {
		if (target != null) {
			try {
				target.close();
			} catch (SQLException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while colse Statement [" + target + "]",ex);
				}
			}
		}
	}

	public static void cancel(Statement target) {
		if (target != null) {
			try {
				target.cancel();
			} catch (SQLException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while cancel Statement [" + target + "]",ex);
				}
			}
		}
	}

	/**
	 * Unlike MetaDataUtils.getParameterCount, this lets a driver SQLException propagate unchanged.
	 */
	public static int getParameterCount(PreparedStatement target) throws SQLException {
		return target.getParameterMetaData().getParameterCount();
	}

	/**
	 * Only getParameterMetaData can throw here. Failures on single parameters are absorbed by
	 * MetaDataUtils, so the list may be empty or shorter than the parameter count.
	 */
	public static List<Integer> getParameterTypes(PreparedStatement target) throws SQLException{
		ParameterMetaData pmd = target.getParameterMetaData();
		return MetaDataUtils.getColumnTypes(pmd);
	}

	public static void setValue(PreparedStatement target, int index , int type,Object value) throws SQLException {
		final ObjectToBigDecimalConverter converter = new ObjectToBigDecimalConverter();
		// A null value binds setNull with its column type; Types.NULL and the unknown type bind
		// Types.NULL.
		if(JdbcTypeUtils.isNullValue(type) || value == null ){
			target.setNull(index, JdbcTypeUtils.isUnknowType(type) ? Types.NULL : type);
			return;
		}
		if(JdbcTypeUtils.isBigDecimalValue(type)){
			target.setBigDecimal(index, converter.convert(value));
		}else if(JdbcTypeUtils.isBlobValue(type)){
			// The Blob, byte[], Byte and Clob branches cast the value directly, so a value of
			// another type, such as an Integer for TINYINT, throws ClassCastException.
			target.setBlob(index, (Blob)value);
		}else if(JdbcTypeUtils.isByteArrayValue(type)){
			target.setBytes(index, (byte[])value);
		}else if(JdbcTypeUtils.isByteValue(type)){
			target.setByte(index, (Byte)value);
		}else if(JdbcTypeUtils.isClobValue(type)){
			target.setClob(index, (Clob)value);
		}else if(JdbcTypeUtils.isDoubleValue(type)){
			target.setDouble(index, converter.convert(value).doubleValue());
		}else if(JdbcTypeUtils.isFloatValue(type)){
			target.setFloat(index, converter.convert(value).floatValue());
		}else if(JdbcTypeUtils.isIntegerValue(type)){
			// Narrowing follows BigDecimal: a converted 3.7 binds as 3, and a value outside the
			// int range keeps only its low 32 bits.
			target.setInt(index, converter.convert(value).intValue());
		}else if(JdbcTypeUtils.isLongValue(type)){
			target.setLong(index, converter.convert(value).longValue());
		}else if(JdbcTypeUtils.isShortValue(type)){
			target.setShort(index, converter.convert(value).shortValue());
		}else if(JdbcTypeUtils.isStringValue(type)){
			target.setString(index, value.toString());
		}else if(JdbcTypeUtils.isDateValue(type)){
			setDateValue(target,index,value);
		}else if(JdbcTypeUtils.isTimestampValue(type)){
			setTimestampValue(target,index,value);
		}else if(JdbcTypeUtils.isTimeValue(type)){
			setTimeValue(target,index,value);
		}else if(JdbcTypeUtils.isUnknowType(type)){
			target.setObject(index, value);
		}else{
			target.setObject(index, value, type);
		}
	}

	/**
	 * 设置时间戳类型,其值类型为java.sql.Date java.sql.Time java.sql.TimeStamp
	 * java.util.Calendar java.util.Date java.lang.String
	 */
	public static void setTimestampValue(PreparedStatement target, int index,Object value) throws SQLException {
		// A java.sql.Timestamp is also a java.util.Date, so it is bound here first and then bound
		// again from the original object, which keeps its nanoseconds.
		if(value instanceof java.util.Date){
			target.setTimestamp(index, new java.sql.Timestamp(((java.util.Date)value).getTime()));
		}
		if(value instanceof java.sql.Timestamp){
			target.setTimestamp(index, (java.sql.Timestamp)value);
		}
		if(value instanceof Calendar){
			Calendar calendar = (Calendar)value;
			java.util.Date date = calendar.getTime();
			target.setTimestamp(index,new java.sql.Timestamp(date.getTime()),calendar);
		}else if(!(value instanceof java.util.Date)){
			target.setObject(index, value, Types.TIMESTAMP);
		}
	}

	/**
	 * 设置时间类型,其值类型为java.sql.Date java.sql.Time java.sql.TimeStamp
	 * java.util.Calendar java.util.Date java.lang.String
	 */
	public static void setTimeValue(PreparedStatement target, int index,Object value) throws SQLException {
		// Any java.util.Date, including a java.sql.Date or Timestamp, becomes a Time built from
		// its milliseconds. A java.sql.Time is then bound again as itself.
		if(value instanceof java.util.Date){
			java.util.Date date = (java.util.Date)value;
			target.setTime(index, new java.sql.Time(date.getTime()));
		}
		if(value instanceof java.sql.Time){
			target.setTime(index, (java.sql.Time)value);
		}
		if(value instanceof Calendar){
			Calendar calendar = (Calendar)value;
			java.util.Date date = calendar.getTime();
			target.setTime(index,new java.sql.Time(date.getTime()),calendar);
		}else if(!(value instanceof java.util.Date)){
			target.setObject(index, value, Types.TIME);
		}
	}

	/**
	 * 设置日期类型,其值类型为java.sql.Date java.sql.Time java.sql.TimeStamp
	 * java.util.Calendar java.util.Date java.lang.String
	 */
	public static void setDateValue(PreparedStatement target, int index,Object value) throws SQLException {
		// Follows the same order as setTimestampValue: a java.sql.Date is bound twice, the second
		// time as itself, and a Calendar binds its instant along with the Calendar.
		if(value instanceof java.util.Date){
			java.util.Date date = (java.util.Date)value;
			target.setDate(index, new java.sql.Date(date.getTime()));
		}
		if(value instanceof java.sql.Date){
			target.setDate(index, (java.sql.Date)value);
		}
		if(value instanceof Calendar){
			Calendar calendar = (Calendar)value;
			java.util.Date date = calendar.getTime();
			target.setDate(index,new java.sql.Date(date.getTime()),calendar);
		}else if(!(value instanceof java.util.Date)){
			target.setObject(index, value, Types.DATE);
		}
	}
}
