/*
 * Checks that Init.初始化 returns 0 when run on the plain JVM, without the Robolectric runner.
 */
package com.ea.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InitTest {

	@Test
	public void 初始化() {
		assertEquals(0, Init.初始化());
	}
}
