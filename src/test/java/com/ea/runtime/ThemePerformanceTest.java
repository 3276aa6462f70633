/*
 * Checks theme switching, hardware acceleration and relative font size on an xhdpi screen.
 */
package com.ea.runtime;

import static com.ea.runtime.ThemePerformance.*;
import static org.junit.Assert.*;

import com.ea.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ThemePerformanceTest {

	@Test
	public void 主题() {
		mainActivity a = Robolectric.buildActivity(mainActivity.class).setup().get();
		assertEquals(-1, read());
		// With true the theme is stored for read while the running activity keeps its theme; with
		// false it is applied at once.
		切换主题(Holo_Light, true);
		assertEquals(Holo_Light, read());
		assertNotEquals(Holo_Light, a.getThemeResId());
		切换主题(Holo, false);
		assertEquals(Holo, a.getThemeResId());
		开启硬件加速();
		// 0x01000000 is WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED.
		assertNotEquals(0, a.getWindow().getAttributes().flags & 0x01000000);
		// Under the xhdpi qualifier a size of 10 maps to 40.
		assertEquals(40, 取相对字号(10), 0);
	}
}
