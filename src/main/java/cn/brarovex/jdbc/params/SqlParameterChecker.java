/*
 * Contract that rejects an unsupported parameter by throwing UnsupportedDataTypeException.
 */
package cn.brarovex.jdbc.params;

import cn.brarovex.jdbc.UnsupportedDataTypeException;

public interface SqlParameterChecker {
	void check(Object parameter) throws UnsupportedDataTypeException;
}
