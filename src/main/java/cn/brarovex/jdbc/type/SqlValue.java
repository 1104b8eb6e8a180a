package cn.brarovex.jdbc.type;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 值处理器接口
 * 
 * 
 * @param <T>
 */
public interface SqlValue<T> {
	
	/**
	 * 设置值
	 * 
	 * @param stmt statement对象
	 * @param parameterIndex 参数index
	 * @param value 值
	 * @throws SQLException
	 */
	public void setValue(PreparedStatement stmt, int parameterIndex,
			T value) throws SQLException;
	
	/**
	 * 获取值
	 * 
	 * @param rs ResultSet对象
	 * @param columnLabel 列名
	 * @return  值对象
	 * @throws SQLException
	 */
	public T getValue(ResultSet rs, String columnLabel) throws SQLException;
	
	/**
	 * 获取值
	 * 
	 * @param rs ResultSet对象
	 * @param columnIndex 列序号
	 * @return  值对象
	 * @throws SQLException
	 */
	public T getValue(ResultSet rs, int columnIndex) throws SQLException;
	
	/**
	 * 获取值
	 * 
	 * @param cs CallableStatement对象
	 * @param columnLabel 列名
	 * @return  值对象
	 * @throws SQLException
	 */
	public T getValue(CallableStatement cs, String columnLabel) throws SQLException;
	
	/**
	 * 获取值
	 * 
	 * @param cs CallableStatement对象
	 * @param columnIndex 列序号
	 * @return  值对象
	 * @throws SQLException
	 */
	public T getValue(CallableStatement cs, int columnIndex) throws SQLException;
}
