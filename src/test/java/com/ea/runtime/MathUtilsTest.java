/*
 * Checks the math helpers on Variants and plain numbers.
 */
package com.ea.runtime;

import static com.ea.runtime.MathUtils.*;
import static org.junit.Assert.*;

import com.ea.runtime.variants.DoubleVariant;
import com.ea.runtime.variants.IntegerVariant;
import com.ea.runtime.variants.Variant;

import org.junit.Test;

public class MathUtilsTest {

	@Test
	public void 数学运算() {
		Variant a = IntegerVariant.getIntegerVariant(-2), c = DoubleVariant.getDoubleVariant(2.5);
		assertEquals(2, 取绝对值(a).getInteger());
		// Max and min return one of the given Variant objects itself, comparing an int against a
		// double.
		assertSame(c, 取最大值(a, c));
		assertSame(a, 取最小值(a, c));
		// 2.345 to two places gives 2.35.
		assertEquals(2.35, 四舍五入(2.345, 2), 0);
		assertEquals(1.5, 求余数(7.5, 2), 0);
		assertEquals(-1, 取符号(-3));
		assertEquals(90, 弧度转角度(PI / 2), 1e-9);
		assertEquals("007", 格式化数值("000", 7));
		assertEquals(3, 取随机数(3, 3));
		// A lower bound above the upper bound gives -1 instead of a random number.
		assertEquals(-1, 取随机数(5, 1));
	}
}
