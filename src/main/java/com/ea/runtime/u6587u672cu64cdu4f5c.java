package com.ea.runtime;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.util.regex.Pattern;

@SimpleObject
public final class u6587u672cu64cdu4f5c {

	/**
	 * Cuts at each occurrence of the literal separator as String.split does, so trailing empty
	 * pieces are dropped (Control.readConfig reads the same files this way).
	 */
	@SimpleFunction
	public static String[] 分割文本(String text, String separator) {
		return text.split(Pattern.quote(separator));
	}
}
