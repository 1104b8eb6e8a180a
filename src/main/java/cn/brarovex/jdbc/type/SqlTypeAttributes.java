package cn.brarovex.jdbc.type;

/**
 * 数据库类型要素
 *
 */
public class SqlTypeAttributes {
	
	/**
	 * 值类型未知
	 */
	public static final int TYPE_UNKNOWN = -999;

}
