/*
 * Checks under Robolectric that 取资源ID resolves a name and type to the app's own R id, or to the
 * platform's id when the package is given, and that 取资源文本 reads a string by its id.
 */
package com.ea.runtime;

import static com.ea.runtime.u8d44u6e90u7c7b.*;
import static org.junit.Assert.assertEquals;

import com.ea.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class u8d44u6e90u7c7bTest {

	@Test
	public void 资源() {
		Robolectric.setupActivity(mainActivity.class);
		assertEquals(com.BrasaZo.R.drawable.icon, 取资源ID("icon", "drawable"));
		assertEquals(android.R.string.ok, 取资源ID("ok", "string", "android"));
		assertEquals("OK", 取资源文本(android.R.string.ok));
	}
}
