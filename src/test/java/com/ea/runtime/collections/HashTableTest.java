/*
 * Checks the hash table's add, read, delete and clear operations and its key cursor.
 */
package com.ea.runtime.collections;

import static org.junit.Assert.*;

import com.ea.runtime.variants.ObjectVariant;
import com.ea.runtime.variants.Variant;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class HashTableTest {

	// every change restarts the cursor
	@Test
	public void 哈希表() {
		HashTable h = new HashTable();
		h.加入项目("a", "1");
		h.加入项目("b", 2);
		assertEquals(2, h.取项目("b").getInteger());
		Set<String> keys = new TreeSet<String>();
		while (h.是否有下一个())
			keys.add(h.下一个());
		assertEquals(Set.of("a", "b"), keys);
		h.删除项目("a");
		// Deleting a restarted the cursor, so b comes first again and then nothing is left.
		assertEquals("b", h.下一个());
		assertFalse(h.是否有下一个());
		// 清除指针 restarts the cursor with no change to the entries.
		h.清除指针("");
		assertTrue(h.是否有下一个());
		h.清空();
		assertFalse(h.是否包含("b") || h.是否有下一个());
		// set replaces the whole map, and the cursor then walks the new keys.
		h.set(new HashMap<String, Variant>(Map.of("c", ObjectVariant.getObjectVariant(1))));
		assertEquals("c", h.下一个());
	}
}
