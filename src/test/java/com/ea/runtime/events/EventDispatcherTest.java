/*
 * Checks that a list item click reaches a handler only when it comes from the component held in
 * the handler field named at registration.
 */
package com.ea.runtime.events;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.ListBox;
import com.ea.runtime.components.impl.android.ListBoxImpl;
import com.ea.runtime.components.impl.android.u7a97u53e3Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

	/**
	 * The handler's field 列表框2 and method 列表框2$表项被单击 share the component name passed to
	 * registerEvent.
	 */
	public static class 窗口 {
		public ListBox 列表框2;
		public int 索引 = -1;

		public void 列表框2$表项被单击(int 索引) {
			this.索引 = 索引;
		}
	}

	@Test
	public void 表项被单击() {
		Robolectric.buildActivity(mainActivity.class).setup();
		u7a97u53e3Impl form = new u7a97u53e3Impl();
		// Both lists belong to the same form; only list is put in the handler's field.
		ListBoxImpl list = new ListBoxImpl(form), other = new ListBoxImpl(form);
		list.添加项目("a");
		list.添加项目("b");
		other.添加项目("c");
		窗口 handler = new 窗口();
		handler.列表框2 = list;
		EventDispatcher.registerEvent(handler, "列表框2", "表项被单击");
		((ListView) other.getView()).performItemClick(null, 0, 0);
		// A click on the other list leaves 索引 at its initial -1.
		assertEquals(-1, handler.索引);
		((ListView) list.getView()).performItemClick(null, 1, 1);
		// The clicked position, 1, is passed as the handler's argument.
		assertEquals(1, handler.索引);
	}
}
