/*
 * Static helpers for a JDBC Connection: closing it and restoring its read-only flag without
 * letting SQLException escape, and asking DatabaseMetaData whether batch updates and generated
 * keys are supported. Failures are only logged at debug level. The two support probes report false
 * when the driver throws or returns no metadata.
 */
package cn.brarovex.jdbc.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ConnectionUtils {
	private static Logger logger = Logger.getLogger(ConnectionUtils.class);

	/**
	 * A null target is skipped, and a failing close is swallowed and logged only when debug is on.
	 */
	public static void closeQuietly(Connection target) {
		if (target != null) {
			try {
				target.close();
			} catch (SQLException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while colse Connection ["+target+"]" , ex);
				} 
			}
		}
	}
	
	/**
	 * Sets the read-only flag back when it differs. A null target does nothing, and a SQLException
	 * is swallowed.
	 */
	public static void resetReadOnly(Connection target, boolean readOnly) {
		if (target != null) {
			try {
				if (target.isReadOnly() != readOnly) {
					target.setReadOnly(readOnly);
				}
			} catch (SQLException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while reset read-only Connection ["+target+"]" , ex);
				}
			}
		}
	}
	
	/**
	 * Returns false when the metadata is null or the driver throws. The target must not be null,
	 * because getMetaData is called on it without a check.
	 */
	public static boolean supportsBatchUpdates(Connection target) {
		boolean supported = false;
		try {
			DatabaseMetaData dbmd= target.getMetaData();
			if(dbmd != null){
				supported = dbmd.supportsBatchUpdates();
			}
		}catch (SQLException ex) {
			logger.debug("JDBC驱动 'supportsBatchUpdates' 方法出现异常" , ex);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("JDBC驱动对 [BatchUpdates] 功能支持为 ["+supported+"]");
		}
		return supported;
	}

	/**
	 * Works like supportsBatchUpdates: false on null metadata or SQLException, and a non-null
	 * target is required.
	 */
	public static boolean supportsGetGeneratedKeys(Connection target) {
		boolean supported = false;
		try {
			DatabaseMetaData dbmd= target.getMetaData();
			if(dbmd != null){
				supported = dbmd.supportsGetGeneratedKeys();
			}
		}catch (SQLException ex) {
			logger.debug("JDBC驱动 'supportsGetGeneratedKeys' 方法出现异常" , ex);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("JDBC驱动对 [GetGeneratedKeys] 功能支持为 ["+supported+"]");
		}
		return supported;
	}
}
