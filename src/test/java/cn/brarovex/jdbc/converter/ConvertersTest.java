/*
 * Checks the converters used when reading columns: a Clob to a String, a double to a BigDecimal,
 * and a Timestamp to a Date and back keeping its milliseconds, plus failure on an unreadable Clob.
 */
package cn.brarovex.jdbc.converter;

import static org.junit.Assert.assertEquals;

import cn.brarovex.core.convert.ConversionFailedException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.sql.rowset.serial.SerialClob;

import org.junit.Test;

public class ConvertersTest {

	@Test
	public void converts() throws Exception {
		assertEquals("some text", new ClobToStringConverter().convert(new SerialClob("some text".toCharArray())));
		// Expects the scale-1 value 0.1 built from the decimal string; new BigDecimal(0.1d) would
		// hold the double's exact binary expansion and not be equal.
		assertEquals(new BigDecimal("0.1"), new ObjectToBigDecimalConverter().convert(0.1d));
		TimestampToDateConverter converter = new TimestampToDateConverter();
		Date date = converter.convert(new Timestamp(1500L));
		assertEquals(1500L, date.getTime());
		assertEquals(new Timestamp(1500L), converter.revert(date));
	}

	@Test(expected = ConversionFailedException.class)
	public void unreadableClobFails() throws Exception {
		SerialClob clob = new SerialClob("freed".toCharArray());
		// After free, SerialClob reads throw SerialException, an SQLException, which the converter
		// must report as ConversionFailedException.
		clob.free();
		new ClobToStringConverter().convert(clob);
	}

}
