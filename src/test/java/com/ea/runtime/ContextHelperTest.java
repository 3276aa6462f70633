/*
 * Checks that ContextHelper returns the activity just set up, its application and its application
 * context as the very same objects.
 */
package com.ea.runtime;

import static org.junit.Assert.assertSame;

import com.ea.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextHelperTest {

	@Test
	public void 上下文() {
		mainActivity a = Robolectric.buildActivity(mainActivity.class).setup().get();
		assertSame(a, ContextHelper.获取上下文());
		assertSame(a.getApplication(), ContextHelper.获取全局应用());
		assertSame(a.getApplicationContext(), ContextHelper.获取全局应用上下文());
	}
}
