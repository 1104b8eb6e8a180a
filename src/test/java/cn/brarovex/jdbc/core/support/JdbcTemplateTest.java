/*
 * Runs JdbcTemplate against the H2 person table, rebuilt before each test as Alice 30, Bob 25 and
 * Carol 41 with ids 1 to 3, covering single-column and row-mapper queries, updates, batches,
 * generated keys, statement limits, connection release, error mapping and warnings. Most tests end
 * by reading the whole table with people() to prove the exact state left behind. Failures must
 * arrive as the library's unchecked exceptions, with the driver's SQLException kept as cause.
 * Where H2 cannot show a case, dynamic proxies sit between template and driver: a pool handing out
 * connection handles, and a driver giving no parameter types, chosen warnings, and refusing a
 * plain java.util.Date.
 */
package cn.brarovex.jdbc.core.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.brarovex.jdbc.DataAccessException;
import cn.brarovex.jdbc.SQLWarningException;
import cn.brarovex.jdbc.TestDatabase;
import cn.brarovex.jdbc.TooManyColumnsException;
import cn.brarovex.jdbc.TooManyParametersException;
import cn.brarovex.jdbc.UnsupportedDataTypeException;
import cn.brarovex.jdbc.core.KeyHolder;
import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.rowset.support.ColumnValueRowMapper;
import cn.brarovex.jdbc.rowset.support.SingleColumnRowMapper;
import cn.brarovex.jdbc.statement.PreparedStatementCallback;
import cn.brarovex.jdbc.statement.PreparedStatementCreator;
import cn.brarovex.jdbc.statement.factory.PreparedStatementCreatorFactory;
import cn.brarovex.jdbc.statement.sample.IntegerPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ArgumentPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ArgumentTypedPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ExecuteUpdatePreparedStatementCallback;
import cn.brarovex.jdbc.statement.support.RowMapperPreparedStatementCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;

public class JdbcTemplateTest {

	/**
	 * Name then age; passing one value for it is refused as TooManyParametersException.
	 */
	private static final String INSERT = "insert into person (name, age) values (?, ?)";

	/**
	 * Reads by position, so queries must select name first and age second; a NULL name prints as
	 * null, as in null:70.
	 */
	private static final RowMapper<String> NAME_AGE = rs -> rs.getString(1) + ":" + rs.getInt(2);

	private JdbcTemplate jdbcTemplate;

	/**
	 * Filled through keyHolder by key-returning updates; after each one it shows only that
	 * insert's key, {ID=4} then {ID=5}.
	 */
	private Map<String, Object> keys = new LinkedHashMap<String, Object>();

	/**
	 * KeyHolder is written as a lambda handing the template this test's map.
	 */
	private KeyHolder keyHolder = () -> keys;

	/**
	 * Runs before every test, so the ids and counts asserted below always start from the three
	 * seed rows.
	 */
	@Before
	public void setUp() {
		jdbcTemplate = new JdbcTemplate(TestDatabase.create("template"));
	}

	/**
	 * The whole table as name:age in id order, the final state check of most tests.
	 */
	private List<String> people() {
		return jdbcTemplate.query("select name, age from person order by id", NAME_AGE);
	}

	@Test
	public void queriesOneColumnIntoTypedList() {
		assertEquals(Arrays.asList("Alice", "Bob", "Carol"), jdbcTemplate.query("select name from person order by id", String.class));
		// Of 30, 25 and 41 only 30 and 41 exceed 26; Integer.class makes the single column come
		// back as Integer, in id order.
		assertEquals(Arrays.asList(30, 41), jdbcTemplate.query("select age from person where age > ? order by id", new Object[] { 26 }, Integer.class));
	}

	@Test
	public void queriesWithRowMapper() {
		assertEquals(Arrays.asList("Bob:25"), jdbcTemplate.query("select name, age from person where name = ?", new Object[] { "Bob" }, NAME_AGE));
		// The String "40" is bound as Types.INTEGER, so the comparison is numeric and only Carol's
		// 41 exceeds it.
		assertEquals(Arrays.asList("Carol:41"), jdbcTemplate.query("select name, age from person where age > ?", new Object[] { "40" }, new int[] { Types.INTEGER }, NAME_AGE));
		List<Map<String, Object>> rows = jdbcTemplate.query("select name, age from person where age < 30", new ColumnValueRowMapper());
		assertEquals(1, rows.size());
		// H2 reports unquoted names in upper case, and the map keeps select order.
		assertEquals("{NAME=Bob, AGE=25}", rows.get(0).toString());
		// The String "12.5" bound as NUMERIC comes back through the cast as 12.5 under the alias
		// N.
		assertEquals("[{N=12.5}]", jdbcTemplate.query("select cast(? as numeric(5, 1)) as n", new Object[] { "12.5" }, new int[] { Types.NUMERIC }, new ColumnValueRowMapper()).toString());
	}

	@Test
	public void queriesWithParameterizedSetter() {
		// The single argument 3 is handed to the setter for the one placeholder; id 3 is Carol,
		// aged 41.
		assertEquals(Arrays.asList(41), jdbcTemplate.query("select age from person where id = ?", 3,
				new IntegerPreparedStatementSetter(), new SingleColumnRowMapper<Integer>(Integer.class)));
	}

	@Test
	public void updates() {
		// Trace: Alice goes, Dave 19 is added as id 4, Bob 25 and Dave 19 are both under 26 so two
		// rows become 20, and Carol's "42.0" bound as INTEGER is stored as 42.
		assertEquals(1, jdbcTemplate.update("delete from person where name = 'Alice'"));
		// Values after the SQL bind in order to the placeholders.
		assertEquals(1, jdbcTemplate.update(INSERT, "Dave", 19));
		assertEquals(2, jdbcTemplate.update("update person set age = ? where age < ?", new Object[] { "20", 26 }, new int[] { Types.INTEGER, Types.INTEGER }));
		assertEquals(1, jdbcTemplate.update("update person set age = ? where name = ?", new Object[] { "42.0", "Carol" }, new int[] { Types.INTEGER, Types.VARCHAR }));
		assertEquals(Arrays.asList("Bob:20", "Carol:42", "Dave:20"), people());
	}

	@Test
	public void batchUpdates() {
		// One update count per argument array, in list order; Dave and Eve become ids 4 and 5.
		assertArrayEquals(new int[] { 1, 1 }, jdbcTemplate.batchUpdate(INSERT, Arrays.asList(new Object[] { "Dave", 19 }, new Object[] { "Eve", 52 })));
		// The type witness is needed: with a single Object[] argument, plain asList would spread
		// it as varargs into a List<Object>; the String "60" is bound as INTEGER.
		assertArrayEquals(new int[] { 1 }, jdbcTemplate.batchUpdate(INSERT, Arrays.<Object[]>asList(new Object[] { "Finn", "60" }), new int[] { Types.VARCHAR, Types.INTEGER }));
		// The setter binds each list element to the one placeholder in turn, deleting ids 1 and 2,
		// Alice and Bob.
		assertArrayEquals(new int[] { 1, 1 }, jdbcTemplate.batchUpdate("delete from person where id = ?", Arrays.asList(1, 2), new IntegerPreparedStatementSetter()));
		assertEquals(Arrays.asList("Carol:41", "Dave:19", "Eve:52", "Finn:60"), people());
	}

	@Test
	public void updatesIntoKeyHolder() {
		// Even without named key columns the generated ID comes back, 4 being the next
		// auto_increment value after the seed rows.
		assertEquals(1, jdbcTemplate.update("insert into person (name, age) values ('Dave', 19)", keyHolder));
		assertEquals("{ID=4}", keys.toString());
		// Naming ID asks the driver to return that column as the generated key.
		assertEquals(1, jdbcTemplate.update(INSERT, new Object[] { "Eve", 52 }, new String[] { "ID" }, keyHolder));
		assertEquals("{ID=5}", keys.toString());
		assertEquals(1, jdbcTemplate.update(INSERT, new Object[] { "Finn", 60 }, new int[] { Types.VARCHAR, Types.INTEGER }, new String[] { "ID" }, keyHolder));
		assertEquals("{ID=6}", keys.toString());
		assertEquals(Arrays.asList("Alice:30", "Bob:25", "Carol:41", "Dave:19", "Eve:52", "Finn:60"), people());
	}

	@Test
	public void updatesWithParameterizedSetter() {
		assertEquals(1, jdbcTemplate.update("delete from person where id = ?", 1, new IntegerPreparedStatementSetter()));
		// The new row gets ID 4, not the deleted 1, since auto_increment does not reuse ids; name
		// is left NULL, hence null:70 below.
		assertEquals(1, jdbcTemplate.update("insert into person (age) values (?)", 70, new IntegerPreparedStatementSetter(), new String[] { "ID" }, keyHolder));
		assertEquals("{ID=4}", keys.toString());
		assertEquals(Arrays.asList("Bob:25", "Carol:41", "null:70"), people());
	}

	@Test
	public void executeAppliesStatementLimits() {
		jdbcTemplate.setMaxRows(2);
		jdbcTemplate.setFetchSize(1);
		jdbcTemplate.setQueryTimeout(5);
		// The callback runs the query itself; the template has applied the three limits to the
		// statement before calling it.
		int rows = jdbcTemplate.execute(PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator("select id from person"), ps -> {
			// Shows the timeout setting reached the statement.
			assertEquals(5, ps.getQueryTimeout());
			ResultSet rs = ps.executeQuery();
			int count = 0;
			while (rs.next()) {
				count++;
			}
			return count;
		});
		// Three rows exist, but maxRows 2 stops the result set after two; fetch size is only a
		// driver hint and is not asserted.
		assertEquals(2, rows);
	}

	@Test
	public void closesConnectionsAfterEachCall() {
		jdbcTemplate.update("delete from person where id = 1");
		people();
		// Only the session running this count may still be open on this database, so 1 proves the
		// update and people() closed their connections.
		assertEquals(Arrays.asList(1L), jdbcTemplate.query("select count(*) from information_schema.sessions", Long.class));
	}

	@Test
	public void restoresReadOnlyFlagOfPooledConnection() throws SQLException {
		// Shared by all handles, as a pooled physical connection keeps its read-only state across
		// borrowers; the template must leave it false.
		boolean[] readOnly = { false };
		// The one real connection behind every handle, closed only when this try ends.
		try (Connection connection = jdbcTemplate.getDataSource().getConnection()) {
			// As a pool does: each call hands out a new handle to the same connection, and close
			// ends only the handle.
			JdbcTemplate pool = new JdbcTemplate((DataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { DataSource.class }, (p, m, a) -> {
				// Per handle: once closed, any call but toString throws, so a handle used after
				// its close shows up as an SQLException.
				boolean[] closed = { false };
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					if (closed[0] && !method.getName().equals("toString")) {
						throw new SQLException("closed");
					}
					switch (method.getName()) {
					// Read-only state goes to the shared flag, not the real connection, so the
					// test sees what the template left set.
					case "setReadOnly":
						readOnly[0] = (Boolean) args[0];
						return null;
					case "isReadOnly":
						return readOnly[0];
					case "close":
						closed[0] = true;
						return null;
					default:
						// All other calls go to the real connection; rethrowing the cause passes
						// on the driver's SQLException instead of the reflection wrapper.
						try {
							return method.invoke(connection, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
			}));
			assertEquals(3, pool.query("select name from person", String.class).size());
			// The flag must be false once the query has returned.
			assertFalse(readOnly[0]);
			try {
				// No column named nothing exists, so the driver fails; the flag must be false on
				// this failure path too.
				pool.query("select nothing from person", String.class);
				fail();
			} catch (DataAccessException expected) {
			}
			assertFalse(readOnly[0]);
		}
	}

	@Test
	public void rejectsWrongColumnsTypesAndParameters() {
		try {
			// Two columns cannot fill a single-column String list.
			jdbcTemplate.query("select name, age from person", String.class);
			fail();
		} catch (TooManyColumnsException expected) {
		}
		try {
			// StringBuilder is not a readable column type; the error arrives as
			// DataAccessException wrapping an SQLException.
			jdbcTemplate.query("select name from person", StringBuilder.class);
			fail();
		} catch (DataAccessException expected) {
			assertTrue(expected.getCause() instanceof SQLException);
		}
		try {
			// One value for two placeholders.
			jdbcTemplate.update(INSERT, new Object[] { "Dave" }, new String[] { "ID" }, keyHolder);
			fail();
		} catch (TooManyParametersException expected) {
		}
		try {
			// Unknown table: the driver's SQLException is wrapped.
			jdbcTemplate.update("insert into nowhere values (1)");
			fail();
		} catch (DataAccessException expected) {
			assertTrue(expected.getCause() instanceof SQLException);
		}
		// None of the refused calls changed the table.
		assertEquals(3, people().size());
	}

	/**
	 * Wraps the statement so that the driver reports no parameter types and the given warning, and,
	 * like a driver that reads an object of no SQL class through its toString, refuses a plain
	 * java.util.Date in setObject.
	 */
	private PreparedStatementCreator wrapping(String sql, SQLWarning warning) {
		// The real statement comes from the usual forward-only creator; the proxy wraps it.
		PreparedStatementCreator creator = PreparedStatementCreatorFactory.getForwardOnlyPreparedStatementCreator(sql);
		return new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = creator.createPreparedStatement(con);
				return (PreparedStatement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PreparedStatement.class }, (proxy, method, args) -> {
					if (method.getName().equals("getParameterMetaData")) {
						// Calls on this metadata return 0, so getParameterCount reports no
						// parameters and the template must bind from the argument values alone.
						return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ParameterMetaData.class }, (p, m, a) -> 0);
					}
					if (method.getName().equals("getWarnings")) {
						// With null no warning is reported; otherwise the same object is returned
						// on every call.
						return warning;
					}
					// Only the exact class java.util.Date is refused; its java.sql subclasses
					// Timestamp, Date and Time still pass.
					if (method.getName().equals("setObject") && args[1] != null && args[1].getClass() == java.util.Date.class) {
						throw new SQLException("Bad value for type " + args[2]);
					}
					try {
						// Every other call reaches the real H2 statement.
						return method.invoke(ps, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
			}

			@Override
			public String getSql() {
				return sql;
			}
		};
	}

	@Test
	public void bindsByRegisteredSqlValueWithoutParameterTypes() {
		PreparedStatementCallback<Integer> insert = new ExecuteUpdatePreparedStatementCallback(new ArgumentPreparedStatementSetter("Dave", 19));
		// Without parameter types from the driver, "Dave" and 19 are bound by their Java classes
		// and stored as the fourth row.
		assertEquals(Integer.valueOf(1), jdbcTemplate.execute(wrapping(INSERT, null), insert));
		assertEquals("Dave:19", people().get(3));
		try {
			// StringBuilder has no binding by class, so the call fails as
			// UnsupportedDataTypeException.
			jdbcTemplate.execute(wrapping(INSERT, null), new ExecuteUpdatePreparedStatementCallback(new ArgumentPreparedStatementSetter("Eve", new StringBuilder("52"))));
			fail();
		} catch (UnsupportedDataTypeException expected) {
		}
	}

	@Test
	public void bindsPlainDateAsItsSqlType() {
		java.util.Date date = new java.util.Date(Timestamp.valueOf("2026-12-15 10:30:00").getTime());
		// One instant under three SQL types; since the wrapper refuses a plain java.util.Date in
		// setObject, this passes only if the setter hands the driver java.sql values or typed
		// calls instead.
		ArgumentTypedPreparedStatementSetter setter = new ArgumentTypedPreparedStatementSetter(new Object[] { date, date, date }, new int[] { Types.TIMESTAMP, Types.DATE, Types.TIME });
		RowMapper<String> mapper = rs -> rs.getTimestamp(1) + " " + rs.getDate(2) + " " + rs.getTime(3);
		// The expected text joins Timestamp.toString with its .0 fraction, then the date part
		// only, then the time only.
		assertEquals(Arrays.asList("2026-12-15 10:30:00.0 2026-12-15 10:30:00"), jdbcTemplate.execute(wrapping("select cast(? as timestamp), cast(? as date), cast(? as time)", null), new RowMapperPreparedStatementCallback<String>(setter, mapper)));
	}

	@Test
	public void checksWarningsUnlessIgnored() {
		// No arguments: the deletes below have no placeholders.
		PreparedStatementCallback<Integer> delete = new ExecuteUpdatePreparedStatementCallback(new ArgumentPreparedStatementSetter());
		SQLWarning warning = new SQLWarning("truncated");
		// Warnings are ignored by default, so the reported warning is passed over and id 1 is
		// deleted.
		assertEquals(Integer.valueOf(1), jdbcTemplate.execute(wrapping("delete from person where id = 1", warning), delete));
		jdbcTemplate.setIgnoreWarnings(false);
		// Checking is on now, but with no warning the call succeeds; id 1 is already gone, hence
		// 0.
		assertEquals(Integer.valueOf(0), jdbcTemplate.execute(wrapping("delete from person where id = 1", null), delete));
		try {
			jdbcTemplate.execute(wrapping("delete from person where id = 2", warning), delete);
			fail();
		} catch (SQLWarningException expected) {
			// SQLWarning keeps Object's equals, so this checks that the exception carries the very
			// warning object the statement returned.
			assertEquals(warning, expected.getSqlWarning());
		}
	}

}
