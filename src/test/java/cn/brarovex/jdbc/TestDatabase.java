/*
 * Creates or resets a named in-memory H2 database holding the person table and its three seed
 * rows; callers using the same name share the same data.
 */
package cn.brarovex.jdbc;

import cn.brarovex.jdbc.core.support.JdbcTemplate;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * An in-memory H2 database whose table person holds Alice (30), Bob (25) and Carol (41).
 */
public class TestDatabase {

	public static DataSource create(String name) {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the database after its last connection closes, so the table
		// survives between template calls.
		dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
		// Dropping first makes a repeat call start again from ids 1 to 3.
		jdbcTemplate.update("drop table if exists person");
		jdbcTemplate.update("create table person (id bigint auto_increment primary key, name varchar(50), age int)");
		jdbcTemplate.update("insert into person (name, age) values ('Alice', 30), ('Bob', 25), ('Carol', 41)");
		return dataSource;
	}

}
