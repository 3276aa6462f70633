/*
 * Reports the length of the array held in an array variant, of any element type, through
 * reflection.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.variants.ArrayVariant;

import java.lang.reflect.Array;

@SimpleObject
public final class u6570u7ec4u64cdu4f5c {

	@SimpleFunction
	public static int 取数组成员数(ArrayVariant array) {
		return Array.getLength(array.getArray());
	}
}
