/*
 * Checks the byte-array helpers that slice, search, replace and split arrays built from ASCII
 * text.
 */
package com.ea.runtime;

import static com.ea.runtime.ByteArrayUtils.*;
import static org.junit.Assert.*;

import com.ea.runtime.collections.VariantList;

import org.junit.Test;

public class ByteArrayUtilsTest {

	private static byte[] b(String s) {
		return s.getBytes();
	}

	@Test
	public void 取与寻找() {
		byte[] a = b("abcdef");
		assertEquals(6, 取字节集长度(a));
		assertArrayEquals(b("ab"), 取字节集左边(a, 2));
		assertArrayEquals(b("ef"), 取字节集右边(a, 2));
		assertArrayEquals(b("cde"), 取字节集中间(a, 2, 3));
		assertEquals(2, 寻找字节集(a, b("cd")));
		assertEquals(-1, 寻找字节集(a, b("dc")));
		// The third argument is a start offset: searching from 2 skips the first bc and finds the
		// one at 4.
		assertEquals(4, 寻找字节集_(b("abcabc"), b("bc"), 2));
		// Asking for more bytes than the array holds gives null, not an exception.
		assertNull(取字节集左边(a, 7));
	}

	@Test
	public void 替换与分割() {
		assertArrayEquals(b("axyc"), 子字节集替换(b("abc"), b("b"), b("xy")));
		// The replacement may be shorter or longer than the part it replaces.
		assertArrayEquals(b("aXef"), 子字节集替换(b("abcdef"), b("bcd"), b("X")));
		assertArrayEquals(b("abc"), 子字节集替换(b("abc"), b("z"), b("X")));
		// Split pieces come back as Variants whose objects are byte arrays.
		VariantList l = 分割字节集(b("a,b,c"), b(","));
		assertEquals(3, l.取项目总数());
		assertArrayEquals(b("b"), (byte[]) l.取项目(1).getObject());
		assertArrayEquals(b("c"), (byte[]) l.取项目(2).getObject());
	}
}
