/*
 * Checks the u8f6cu6362u64cdu4f5c conversions between variants, byte arrays, numbers and text, and
 * what they return for bad input.
 */
package com.ea.runtime;

import static com.ea.runtime.u8f6cu6362u64cdu4f5c.*;
import static org.junit.Assert.*;

import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.ObjectVariant;
import com.ea.runtime.variants.Variant;

import org.junit.Test;

public class u8f6cu6362u64cdu4f5cTest {

	static Variant v(Object o) {
		return ObjectVariant.getObjectVariant(o);
	}

	@Test
	public void 转换() {
		byte[] b = 到字节集(IntegerVariant.getIntegerVariant(258));
		// An int gives four little-endian bytes: 258 is 0x0102, stored as 2, 1, 0, 0.
		assertArrayEquals(new byte[] { 2, 1, 0, 0 }, b);
		assertEquals(258, 到整数(v(b)));
		// A long gives eight bytes with the low byte last, the reverse of the int order.
		assertArrayEquals(new byte[] { 0, 0, 0, 0, 0, 0, 1, 2 }, 到字节集(v(258L)));
		assertEquals("中", 到文本_(v(到字节集_(v("中"), "GBK")), "GBK"));
		// Text with a fraction is cut toward zero: 12.7 gives 12, and 9.99 gives 9.
		assertEquals(12, 到整数(v("12.7")));
		assertEquals(9, 到长整数(v("9.99")));
		// numbers in exponent form
		assertEquals(0, 到整数(v(1.0E-5)));
		assertEquals(10000000000L, 到长整数(v(1.0E10)));
		// 65601 minus 65536 is 65, the code of A, so only the low 16 bits count.
		assertEquals("A", 字符(65601));
		assertEquals(true, 字节集到(到字节集(true)).getObject());
		// bad input gives 0, an empty text or null
		assertEquals(0, 到整数(v("x")));
		// A single byte is too short for an int and gives 0.
		assertEquals(0, 到整数(v(new byte[] { 1 })));
		assertEquals(0, 到长整数(v("x")));
		assertEquals(0, 到数值(v("x")), 0);
		assertEquals("", 到文本_(v(new byte[] { 65 }), "bad"));
		assertNull(到字节集_(v("a"), "bad"));
	}
}
