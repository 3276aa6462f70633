/*
 * Checks the big-number helpers, which take and return decimal text, including exponent forms such
 * as 1E+3.
 */
package com.ea.runtime;

import static com.ea.runtime.BigNumberOperations.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigNumberOperationsTest {

	@Test
	public void 大数运算() {
		assertEquals("100000000000000000001", 大数相加("99999999999999999999", "2"));
		assertEquals("-0.5", 大数相减("1.5", "2"));
		assertEquals("2000", 大数相乘("1E+3", "2"));
		// The third argument sets the digits kept after the point, so two thirds gives 0.67.
		assertEquals("0.67", 大数相除("2", "3", 2));
		assertEquals(0, 大数比较("2.0", "2.00"));
		assertEquals("-1", 大数求余("-7", "3"));
		assertEquals("1500", 科学转普通计数("1.5E3"));
	}
}
