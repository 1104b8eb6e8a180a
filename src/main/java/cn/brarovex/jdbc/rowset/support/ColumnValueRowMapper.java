/*
 * Maps the current row to a map from column name to value, reading each value by the column's SQL
 * type; the template test turns Bob's row into {NAME=Bob, AGE=25}.
 */
package cn.brarovex.jdbc.rowset.support;

import cn.brarovex.jdbc.rowset.RowMapper;
import cn.brarovex.jdbc.util.MetaDataUtils;
import cn.brarovex.jdbc.util.ResultSetUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 列名-列值{@link RowMapper}的默认实现.<br>
 * 该类将{@link ResultSet}的当前行映射成按列顺序排列的{@link Map}, 键为列名, 值为列值.<br>
 * 
 * @see MetaDataUtils#lookupColumnName(ResultSetMetaData, int)
 * @see ResultSetUtils#getValue(ResultSet, int, int)
 */
public class ColumnValueRowMapper implements RowMapper<Map<String, Object>> {

	@Override
	public Map<String, Object> mapRow(ResultSet rs) throws SQLException {
		final ResultSetMetaData rsmd = rs.getMetaData();
		// The column types are read once per row, and each cell is read by its type.
		final List<Integer> types = MetaDataUtils.getColumnTypes(rsmd);
		// LinkedHashMap keeps select order; if two columns give the same name, the later value
		// replaces the earlier under one key.
		Map<String, Object> row = new LinkedHashMap<String, Object>(types.size());
		for (int i = 0; i < types.size(); i++) {
			// JDBC columns are 1-based, so list position i holds column i + 1.
			row.put(MetaDataUtils.lookupColumnName(rsmd, i + 1), ResultSetUtils.getValue(rs, i + 1, types.get(i)));
		}
		return row;
	}

}
