package com.ea.runtime;

import static com.ea.runtime.u6587u672cu64cdu4f5c.分割文本;
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class u6587u672cu64cdu4f5cTest {

	@Test
	public void 分割() {
		// as String.split: trailing empty pieces dropped, the separator taken literally
		assertArrayEquals(new String[] { "a", "", "b" }, 分割文本("a\n\nb\n\n", "\n"));
		assertArrayEquals(new String[0], 分割文本("\n", "\n"));
		assertArrayEquals(new String[] { "a", "b" }, 分割文本("a.b", "."));
	}
}
