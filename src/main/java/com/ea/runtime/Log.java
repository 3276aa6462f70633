/*
 * Writes script debug text to the Android log at info level under one fixed tag.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public final class Log {

	@SimpleFunction
	public static void 输出调试文本(String text) {
		android.util.Log.i("输出调试文本", text);
	}
}
