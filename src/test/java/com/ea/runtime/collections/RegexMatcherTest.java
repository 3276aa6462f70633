/*
 * Checks the regex matcher's split, step-by-step matching and replace-all.
 */
package com.ea.runtime.collections;

import static org.junit.Assert.*;

import org.junit.Test;

public class RegexMatcherTest {

	@Test
	public void 正则() {
		RegexMatcher r = new RegexMatcher();
		// Before 创建表达式 splitting gives null and matching finds nothing.
		assertNull(r.全部分割("a"));
		assertFalse(r.匹配下一个());
		// With both flags on, ^ matches after a newline and b matches B.
		r.创建表达式("^b+", true, true);
		assertArrayEquals(new String[] { "a\n", "c" }, r.全部分割("a\nBbc"));
		r.开始匹配("a\nBbc");
		assertTrue(r.匹配下一个());
		assertEquals("Bb", r.取匹配文本());
		assertEquals(2, r.取匹配开始位置());
		assertEquals(4, r.取匹配结束位置());
		assertFalse(r.匹配下一个());
		assertEquals("a\nxc", r.全部替换("x"));
	}
}
