/*
 * Checks the Variant list's add, set, lookup, remove and bounds behaviour.
 */
package com.ea.runtime.collections;

import static org.junit.Assert.*;

import com.ea.runtime.errors.IndexOutOfBoundsError;
import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.StringVariant;

import org.junit.Test;

public class VariantListTest {

	@Test
	public void 集合() {
		VariantList l = new VariantList();
		l.加入项目(StringVariant.getStringVariant("a"));
		l.加入项目(IntegerVariant.getIntegerVariant(1));
		l.置项目(0, StringVariant.getStringVariant("b"));
		l.置项目(2, StringVariant.getStringVariant("c"));
		assertEquals("b", l.取项目(0).getString());
		// 是否包含 compares by Variant equality, so the text 1 matches the integer 1.
		assertTrue(l.是否包含(StringVariant.getStringVariant("1")));
		l.删除项目(IntegerVariant.getIntegerVariant(1));
		assertEquals(1, l.取项目总数());
		// Reading past the end throws the runtime's own IndexOutOfBoundsError.
		assertThrows(IndexOutOfBoundsError.class, () -> l.取项目(1));
	}
}
