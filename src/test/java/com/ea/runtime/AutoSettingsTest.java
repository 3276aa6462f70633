/*
 * Checks AutoSettings' scaling helpers under a fixed 400 by 800 dp, mdpi screen so their results
 * are predictable numbers.
 */
package com.ea.runtime;

import static com.ea.runtime.AutoSettings.*;
import static org.junit.Assert.assertEquals;

import com.ea.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class AutoSettingsTest {

	@Test
	public void 自适应() {
		Robolectric.setupActivity(mainActivity.class);
		assertEquals(200, 宽度自适应(100, 200, false, false));
		// Only the fourth flag differs from the next call, and it changes the height result from
		// 77 to 80.
		assertEquals(80, 高度自适应(100, 1000, false, true));
		assertEquals(77, 高度自适应(100, 1000, false, false));
		assertEquals(72, 顶边自适应(100, 1000, true, false));
	}
}
