/*
 * Checks that the DAO base classes give a working JdbcTemplate whether the DataSource arrives by
 * constructor or setter, and that ResourceBundleJdbcDaoSupport finds SQL keys in all the files
 * named at construction.
 */
package cn.brarovex.jdbc.core.support;

import static org.junit.Assert.assertEquals;

import cn.brarovex.jdbc.TestDatabase;

import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.Test;

public class DaoSupportTest {

	/**
	 * A bare subclass giving the test both JdbcDaoSupport constructors.
	 */
	static class PersonDao extends JdbcDaoSupport {

		PersonDao() {
		}

		PersonDao(DataSource dataSource) {
			super(dataSource);
		}

	}

	@Test
	public void jdbcDaoSupportRunsThroughItsTemplate() {
		DataSource dataSource = TestDatabase.create("dao");
		PersonDao dao = new PersonDao();
		dao.setDataSource(dataSource);
		// A database name of its own keeps the count at the three seed rows.
		assertEquals(Arrays.asList(3L), dao.getJdbcTemplate().query("select count(*) from person", Long.class));
		// Only Bob, at 25, is under 30.
		assertEquals(1, new PersonDao(dataSource).getJdbcTemplate().update("delete from person where age < 30"));
	}

	@Test
	public void resourceBundleDaoSupportRunsSqlFromItsLocations() {
		ResourceBundleJdbcDaoSupport dao = new ResourceBundleJdbcDaoSupport("application.sql.properties", "report.sql.properties");
		dao.setDataSource(TestDatabase.create("bundle"));
		// Alice at exactly 30 is returned, so the age bound in person.names includes its value.
		assertEquals(Arrays.asList("Alice", "Carol"), dao.getJdbcTemplate().query(dao.getSql("person.names"), new Object[] { 30 }, String.class));
		// report.count is found through the second location.
		assertEquals(Arrays.asList(3L), dao.getJdbcTemplate().query(dao.getSql("report.count"), Long.class));
	}

}
