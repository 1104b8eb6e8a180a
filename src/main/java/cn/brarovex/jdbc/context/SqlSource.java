package cn.brarovex.jdbc.context;

/**
 * SQL源定制接口
 */
public interface SqlSource {

	/**
	 * 通过SQL键名获取对应的SQL语句
	 * @param key
	 * @return
	 */
	String getSql(String key);
}
