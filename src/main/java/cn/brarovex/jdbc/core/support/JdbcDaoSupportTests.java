/*
 * Extends JdbcDaoSupport and declares a main entry point whose body is empty.
 */
package cn.brarovex.jdbc.core.support;

public class JdbcDaoSupportTests extends JdbcDaoSupport {

	public static void main(String[] args) throws Exception {
	}
}
