/*
 * Checks the bit-operation helpers on small ints.
 */
package com.ea.runtime;

import static com.ea.runtime.BitOperations.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitOperationsTest {

	@Test
	public void 位运算() {
		assertEquals(8, 位与(12, 10));
		assertEquals(14, 位或(12, 10));
		assertEquals(6, 位异或(12, 10));
		assertEquals(-1, 位非(0));
		// A shift count of 33 gives 2, as Java's int shift does.
		assertEquals(2, 位左移(1, 33));
		assertEquals(-4, 位右移(-8, 1));
		// Zero-filling -8 right by 28 leaves its top four one bits: 15.
		assertEquals(15, 无符号位右移(-8, 28));
	}
}
