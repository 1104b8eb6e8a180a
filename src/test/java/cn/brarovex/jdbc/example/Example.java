/*
 * Shows the library end to end on in-memory H2: SQL is looked up by key from
 * application.sql.properties, the table is created, two people are inserted singly with their
 * generated ID printed, two more in one batch, then names by minimum age and every row as a column
 * map are printed.
 */
package cn.brarovex.jdbc.example;

import cn.brarovex.jdbc.core.KeyHolder;
import cn.brarovex.jdbc.core.support.JdbcTemplate;
import cn.brarovex.jdbc.core.support.ResourceBundleJdbcDaoSupport;
import cn.brarovex.jdbc.rowset.support.ColumnValueRowMapper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;

/**
 * 示例: 从 application.sql.properties 读取SQL, 通过 JdbcTemplate 操作 H2 内存数据库
 */
public class Example {

	public static void main(String[] args) {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory data alive while no connection is open between
		// calls.
		dataSource.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");

		ResourceBundleJdbcDaoSupport dao = new ResourceBundleJdbcDaoSupport("application.sql.properties");
		dao.setDataSource(dataSource);
		JdbcTemplate jdbcTemplate = dao.getJdbcTemplate();

		jdbcTemplate.update(dao.getSql("person.create"));

		// 调用方提供的主键持有对象
		final Map<String, Object> keys = new LinkedHashMap<String, Object>();
		KeyHolder keyHolder = () -> keys;
		for (Object[] person : Arrays.asList(new Object[] { "Alice", 30 }, new Object[] { "Bob", 25 })) {
			// keys holds this insert's ID when printed; the next insert writes the same ID entry
			// again.
			int inserted = jdbcTemplate.update(dao.getSql("person.insert"), person, new String[] { "ID" }, keyHolder);
			System.out.println(new StringBuilder("inserted ").append(inserted).append(" row, keys ").append(keys));
		}

		// Two Object[] elements make asList infer List<Object[]>, so unlike a one-element list no
		// type witness is needed.
		int[] batched = jdbcTemplate.batchUpdate(dao.getSql("person.insert"),
				Arrays.asList(new Object[] { "Carol", 41 }, new Object[] { "Dave", 19 }));
		System.out.println(new StringBuilder("batch inserted ").append(Arrays.toString(batched)));

		System.out.println(new StringBuilder("names, age >= 25: ")
				.append(jdbcTemplate.query(dao.getSql("person.names"), new Object[] { 25 }, String.class)));

		for (Map<String, Object> row : jdbcTemplate.query(dao.getSql("person.all"), new ColumnValueRowMapper())) {
			System.out.println(row);
		}
	}

}
