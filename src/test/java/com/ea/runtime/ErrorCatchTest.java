/*
 * Checks the text ErrorCatch builds for an exception with a cause, at its short and detailed
 * levels.
 */
package com.ea.runtime;

import static org.junit.Assert.*;

import org.junit.Test;

public class ErrorCatchTest {

	@Test
	public void 错误描述文本() {
		Exception cause = new IllegalStateException();
		// A negative line number makes both forms say the line number is unavailable.
		cause.setStackTrace(new StackTraceElement[] { new StackTraceElement("c.B", "g", "B.code", -1) });
		Exception ex = new RuntimeException("外", cause);
		ex.setStackTrace(new StackTraceElement[] { new StackTraceElement("c.A", "f", "A.code", 12),
				new StackTraceElement("c.J", "h", "J.java", 3) });
		String cs = "\n导致发生该异常的异常：\n\t错误类型：java.lang.IllegalStateException\n\t堆栈信息：";
		assertEquals("\n错误类型：java.lang.RuntimeException\n错误描述：外\n堆栈信息：\n\tA:第12行" + cs
				+ "\n\t\tB:行号信息不可用", ErrorCatch.取错误描述文本("", ex));
		ErrorCatch.置错误信息级别(true);
		// The level is static state, so the finally puts it back for other tests.
		try {
			assertEquals("\n错误类型：java.lang.RuntimeException\n错误描述：外\n堆栈信息：\n\tc.A.f(A.code:12)\n\t\t（A:第12行）"
					+ "\n\tc.J.h(J.java:3)" + cs + "\n\t\tc.B.g(B.code)\n\t\t\t（B:行号信息不可用）",
					ErrorCatch.取错误描述文本("", ex));
		} finally {
			ErrorCatch.置错误信息级别(false);
		}
	}
}
