/*
 * Checks JSON parsing and member access by text key or by index.
 */
package com.ea.runtime.components;

import static com.ea.runtime.components.JSON.JSON_解析;
import static org.junit.Assert.*;

import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.StringVariant;

import org.junit.Test;

public class JSONTest {

	static StringVariant s(String v) {
		return StringVariant.getStringVariant(v);
	}

	@Test
	public void 解析() {
		JSON j = JSON_解析("{\"a\":\"x\",\"l\":[1,\"y\"]}");
		assertEquals(2, j.取成员总数());
		assertEquals("x", j.取成员(s("a")));
		JSON l = j.取成员_数组(s("l"));
		assertEquals(2, l.取成员总数());
		assertEquals("y", l.取成员(IntegerVariant.getIntegerVariant(1)));
		// Asking for a member that is not an array as an array gives null.
		assertNull(j.取成员_数组(s("a")));
		// An array at the top level and malformed text both give null.
		assertNull(JSON_解析("[1]"));
		assertNull(JSON_解析("{"));
	}
}
