/*
 * Reads column and parameter details from JDBC metadata and turns the driver's 1-based indices
 * into lists and lookups. The result-set methods wrap any SQLException in
 * UnsupportedSQLFeatureException. The parameter-type method copes with drivers that cannot
 * describe parameters and returns whatever it managed to read. getColumnIndex builds on
 * lookupColumnName, so matching tries labels first and falls back to names.
 */
package cn.brarovex.jdbc.util;

import cn.brarovex.jdbc.ColumnNotFoundException;
import cn.brarovex.jdbc.UnsupportedSQLFeatureException;

import java.sql.ParameterMetaData;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MetaDataUtils {
	private static final  Logger logger = Logger.getLogger(MetaDataUtils.class);
	/**
	 * 根据ResultSetMetaData得到各列的SQL类型
	 * 
	 * @see ResultSetMetaData#getColumnType(int)
	 */
	public static List<Integer> getColumnTypes(ResultSetMetaData rsmd)
			throws UnsupportedSQLFeatureException {
		List<Integer> types = new ArrayList<Integer>();
		try {
			int count = rsmd.getColumnCount();
			// List position i holds the type of column i + 1, because JDBC numbers columns from 1.
			for (int i = 0; i < count; i++) {
				types.add(rsmd.getColumnType(i + 1));
			}
			return types;
		} catch (SQLException ex) {
			throw new UnsupportedSQLFeatureException("从ResultSet中访问ResultSetMetaData对象出错", ex);
		}
	}

	/**
	 * 根据参数元数据得到各参数的SQL类型
	 * 
	 * @see ParameterMetaData#getParameterType(int)
	 */
	public static List<Integer> getColumnTypes(ParameterMetaData pmd)
			throws UnsupportedSQLFeatureException {
		List<Integer> types = new ArrayList<Integer>();
		// Stays 0 if the driver cannot report the count, so the loop is skipped and an empty list
		// is returned.
		int count = 0;
		try {
			count = pmd.getParameterCount();
		} catch (SQLException ex) {
			logger.debug("当前JDBC驱动不支获取绑定参数个数 [getParameterCount] ["+pmd+"]", ex);
		}
		// A failure partway keeps the types read so far. If parameter 3 of 4 fails, a two-entry
		// list is returned, so the list size need not equal the parameter count.
		try {
			for (int i = 0; i < count; i++) {
				types.add(pmd.getParameterType(i + 1));
			}
		} catch (SQLException ex) {
			if (logger.isDebugEnabled()) {
				logger.debug("当前JDBC驱动不支持获取参数类型操作 [getParameterType] ["+ ex.getLocalizedMessage()+"] ");
			}
		}
		return types;
	}

	/**
	 * 获得实际结果集中列的名称
	 */
	public static String lookupColumnName(ResultSetMetaData rsmd, int columnIndex)
			throws UnsupportedSQLFeatureException {
		try {
			String name = rsmd.getColumnLabel(columnIndex);
			// A label from the query wins; the underlying column name is used only when the label
			// is null or empty.
			if (name == null || name.length() < 1) {
				name = rsmd.getColumnName(columnIndex);
			}
			return name;
		} catch (SQLException ex) {
			throw new UnsupportedSQLFeatureException("不支持[ColumnLabel]", ex);
		}
	}

	/**
	 * 获得实际结果集中列的index值
	 */
	public static int getColumnIndex(ResultSetMetaData rsmd,String columnName) throws UnsupportedSQLFeatureException,ColumnNotFoundException {
		try {
			int count = rsmd.getColumnCount();
			// Returns the first 1-based index whose label equals columnName exactly, case
			// included. A null columnName throws NullPointerException.
			for (int i = 1; i <= count; i++) {
				String label = lookupColumnName(rsmd, i);
				if (columnName.equals(label)) {
					return i;
				}
			}
			throw new ColumnNotFoundException("没有找到列 [" + columnName + "]");
		} catch (SQLException ex) {
			throw new UnsupportedSQLFeatureException("访问ResultSetMetaData对象时发生错误", ex);
		}
	}
	
	/**
	 * 获得参数元数据中的参数个数
	 */
	public static int getParameterCount(ParameterMetaData pmd) throws UnsupportedSQLFeatureException {
		 try {
			return pmd.getParameterCount();
		} catch (SQLException ex) {
			throw new UnsupportedSQLFeatureException("当前JDBC驱动不支持获取参数类型操作 ["+pmd+"]");
		}
	}
}
