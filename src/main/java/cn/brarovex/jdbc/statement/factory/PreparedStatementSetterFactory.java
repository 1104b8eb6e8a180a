package cn.brarovex.jdbc.statement.factory;

import cn.brarovex.common.util.ArrayUtils;
import cn.brarovex.jdbc.statement.PreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ArgumentPreparedStatementSetter;
import cn.brarovex.jdbc.statement.support.ArgumentTypedPreparedStatementSetter;

/**
 * {@link PreparedStatementSetter}实例工厂类. <br>
 * 
 * 
 */
public class PreparedStatementSetterFactory {
	/**
	 * @param args sql execute parameters
	 * @param types the sql value type
	 * @return {@link PreparedStatementSetter}
	 */
	public static PreparedStatementSetter getPreparedStatementSetter(Object[] args, int[] types) {
		// Without types, the untyped setter is returned, which reads parameter metadata on every
		// execution to find the types.
		if (ArrayUtils.isEmpty(types)) {
			return new ArgumentPreparedStatementSetter(args);
		}
		return new ArgumentTypedPreparedStatementSetter(args, types);
	}
}
