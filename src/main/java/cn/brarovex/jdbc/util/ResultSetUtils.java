/*
 * Reads a ResultSet column as a Java object whose type is chosen from the column's java.sql.Types
 * code, using JdbcTypeUtils to pick the typed getter. The two-argument form gets the code from the
 * result set's metadata. Callers that already know the code pass it directly and skip that lookup.
 */
package cn.brarovex.jdbc.util;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ResultSetUtils {
	private static final Logger logger = Logger.getLogger(ResultSetUtils.class);
	
	/**
	 * A null target is skipped, and a failing close is swallowed and logged only at debug level.
	 */
	public static void closeQuietly(ResultSet target) {
		if (target != null) {
			try {
				target.close();
			} catch (SQLException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while colse ResultSet ["+target+"]" , ex);
				} 
			}
		}
	}
	
	public static Object getValue(ResultSet target,int index) throws SQLException{
		ResultSetMetaData rsmd = target.getMetaData();
		int type = rsmd.getColumnType(index);
		return getValue(target,index,type);
	}

	/**
	 * The tests match disjoint codes, so their order does not change the result. The primitive
	 * getters follow JDBC and return 0 for SQL NULL, so a NULL INTEGER comes back as 0, not null.
	 * Codes that no test claims, such as REAL or BIT, are read with getObject.
	 */
	public static Object getValue(ResultSet target, int index,int type) throws SQLException {
		if(JdbcTypeUtils.isNullValue(type)){
			return target.getObject(index);
		}else if(JdbcTypeUtils.isBigDecimalValue(type)){
			return target.getBigDecimal(index);
		}else if(JdbcTypeUtils.isBlobValue(type)){
			return target.getBlob(index);
		}else if(JdbcTypeUtils.isByteArrayValue(type)){
			return target.getBytes(index);
		}else if(JdbcTypeUtils.isByteValue(type)){
			return target.getByte(index);
		}else if(JdbcTypeUtils.isClobValue(type)){
			return target.getClob(index);
		}else if(JdbcTypeUtils.isDateValue(type)){
			return target.getDate(index);
		}else if(JdbcTypeUtils.isDoubleValue(type)){
			return target.getDouble(index);
		}else if(JdbcTypeUtils.isFloatValue(type)){
			return target.getFloat(index);
		}else if(JdbcTypeUtils.isIntegerValue(type)){
			return target.getInt(index);
		}else if(JdbcTypeUtils.isLongValue(type)){
			return target.getLong(index);
		}else if(JdbcTypeUtils.isShortValue(type)){
			return target.getShort(index);
		}else if(JdbcTypeUtils.isStringValue(type)){
			return target.getString(index);
		}else if(JdbcTypeUtils.isTimestampValue(type)){
			return target.getTimestamp(index);
		}else if(JdbcTypeUtils.isTimeValue(type)){
			return target.getTime(index);
		}
		return target.getObject(index);
	}
}
