/*
 * Checks that a list turned into bytes by 到字节集 comes back equal from 字节集到.
 */
package com.ea.runtime.helpers;

import static org.junit.Assert.assertEquals;

import com.ea.runtime.u8f6cu6362u64cdu4f5c;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConvHelpersTest {

	@Test
	public void 字节集往返() {
		List<String> value = Arrays.asList("a", "b");
		// The cast to Object selects the overload that takes any object.
		byte[] bytes = u8f6cu6362u64cdu4f5c.到字节集((Object) value);
		assertEquals(value, u8f6cu6362u64cdu4f5c.字节集到(bytes).getObject());
	}
}
