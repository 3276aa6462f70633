/*
 * Checks that Objects.initializeProperties applies each component's design-time defaults,
 * overriding the values set by its constructor.
 */
package com.ea.runtime;

import static org.junit.Assert.assertEquals;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.impl.android.ListBoxImpl;
import com.ea.runtime.components.impl.android.u7a97u53e3Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectsTest {

	@Test
	public void 设计默认值() {
		Robolectric.buildActivity(mainActivity.class).setup();
		u7a97u53e3Impl form = new u7a97u53e3Impl();
		Objects.initializeProperties(form);
		// Screen's own default, not VisibleComponent's declaration without one.
		assertEquals(-16776961, form.背景颜色());
		assertEquals("4", form.布局().getString());
		ListBoxImpl list = new ListBoxImpl(form);
		// Straight after construction the list's font colour is opaque black; initialization then
		// sets it to -1.
		assertEquals(0xFF000000, list.字体颜色());
		Objects.initializeProperties(list);
		assertEquals(-1, list.字体颜色());
		assertEquals(14, list.字体大小());
		assertEquals(-1, list.列());
	}
}
