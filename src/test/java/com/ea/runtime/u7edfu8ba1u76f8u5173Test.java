/*
 * Checks 求平均数: 1, 2 and 4 sum to 7, and 7 over 3 gives 2; an empty array gives 0.
 */
package com.ea.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class u7edfu8ba1u76f8u5173Test {

	@Test
	public void 平均数() {
		assertEquals(2, u7edfu8ba1u76f8u5173.求平均数(new int[] { 1, 2, 4 }));
		assertEquals(0, u7edfu8ba1u76f8u5173.求平均数(new int[0]));
	}
}
