/*
 * Sorts java.sql.Types codes into the Java value kinds that the reader and the binder branch on.
 * It also maps Java classes to a SQL type code through a registry fetched once from
 * SqlTypeRegistryFactory. Each isXValue test matches exact constants only, so related codes are
 * not merged: REAL is not a float value and NCHAR is not a string value. ResultSetUtils.getValue
 * and StatementUtils.setValue chain these tests, and any code no test claims falls through to
 * getObject or setObject.
 */
package cn.brarovex.jdbc.util;

import java.sql.Types;

import cn.brarovex.jdbc.type.SqlTypeAttributes;
import cn.brarovex.jdbc.type.SqlTypeRegistry;
import cn.brarovex.jdbc.type.factory.SqlTypeRegistryFactory;

public class JdbcTypeUtils {
	private static final int TYPE_UNKNOWN = SqlTypeAttributes.TYPE_UNKNOWN;
	/**
	 * Built once when the class is initialised and shared by every getType call.
	 */
	private static SqlTypeRegistry registry = SqlTypeRegistryFactory.getTypeRegistry();

	public static boolean isNullValue(int type) {
		if (type == Types.NULL) {
			return true;
		}
		return false;
	}
	
	public static boolean isByteValue(int type) {
		if (type == Types.TINYINT) {
			return true;
		}
		return false;
	}
	
	public static boolean isByteArrayValue(int type) {
		if( type == Types.BINARY){
			return true;
		}
		return false;
	}
	
	public static boolean isShortValue(int type) {
		if ( type == Types.SMALLINT) {
			return true;
		}
		return false;
	}
	
	public static boolean isIntegerValue(int type) {
		if (type == Types.INTEGER) {
			return true;
		}
		return false;
	}
	
	public static boolean isLongValue(int type) {
		if ( type == Types.BIGINT) {
			return true;
		}
		return false;
	}
	
	/**
	 * Matches FLOAT only. REAL is a separate code, so a REAL column is claimed by none of these
	 * value tests.
	 */
	public static boolean isFloatValue(int type) {
		if ( type == Types.FLOAT) {
			return true;
		}
		return false;
	}
	
	public static boolean isDoubleValue(int type) {
		if ( type == Types.DOUBLE) {
			return true;
		}
		return false;
	}
	
	/**
	 * NUMERIC counts as a decimal type here, so NUMERIC columns are read with getBigDecimal and
	 * bound with setBigDecimal.
	 */
	public static boolean isBigDecimalValue(int type) {
		if ( type == Types.DECIMAL) {
			return true;
		} else if (type == Types.NUMERIC) {
			return true;
		}
		return false;
	}
	
	public static boolean isDateValue(int type) {
		if ( type == Types.DATE) {
			return true;
		}
		return false;
	}
	
	public static boolean isTimeValue(int type) {
		if ( type == Types.TIME) {
			return true;
		}
		return false;
	}
	
	public static boolean isTimestampValue(int type) {
		if ( type == Types.TIMESTAMP) {
			return true;
		}
		return false;
	}
	
	public static boolean isBlobValue(int type) {
		if ( type == Types.BLOB) {
			return true;
		}
		return false;
	}
	
	public static boolean isClobValue(int type) {
		if ( type == Types.CLOB) {
			return true;
		}
		return false;
	}
	
	/**
	 * Matches CHAR, VARCHAR and LONGVARCHAR only; national character codes such as NVARCHAR return
	 * false.
	 */
	public static boolean isStringValue(int type) {
		if ( type == Types.VARCHAR) {
			return true;
		} else if ( type == Types.LONGVARCHAR ) {
			return true;
		} else if ( type == Types.CHAR) {
			return true;
		}
		return false;
	}
	
	/**
	 * Broader than the single-type tests: BIT and REAL count as numeric here, although no isXValue
	 * method claims them.
	 */
	public static boolean isNumeric(int type) {
		if (type == Types.BIT) {
			return true;
		} else if (type == Types.BIGINT) {
			return true;
		} else if (type == Types.DECIMAL) {
			return true;
		} else if (type == Types.DOUBLE) {
			return true;
		} else if (type == Types.FLOAT) {
			return true;
		} else if (type == Types.INTEGER) {
			return true;
		} else if (type == Types.NUMERIC) {
			return true;
		} else if (type == Types.REAL) {
			return true;
		} else if (type == Types.SMALLINT) {
			return true;
		} else if (type == Types.TINYINT) {
			return true;
		}
		return false;
	}

	/**
	 * Compares with the sentinel from SqlTypeAttributes. setValue uses it to choose setNull with
	 * Types.NULL or an untyped setObject.
	 */
	public static boolean isUnknowType(int type) {
		if (type == TYPE_UNKNOWN) {
			return true;
		}
		return false;
	}
	
	/**
	 * Looks the class up in the registry. A class that is not registered raises
	 * IllegalStateException instead of returning the unknown sentinel.
	 */
	public static int getType(Class<?> clazz) {
		if(registry.contains(clazz)){
			return registry.getType(clazz);
		}
		throw new IllegalStateException("没有找到对应的类型["+clazz+"]");
	}
}
