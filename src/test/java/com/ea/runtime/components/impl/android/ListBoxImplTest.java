/*
 * Builds a list box in a form shown by the activity, edits its items and font, then checks the
 * drawn rows, selection, and the click and long-press events that reach this test's handler
 * methods.
 */
package com.ea.runtime.components.impl.android;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.TextView;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.ListBox;
import com.ea.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListBoxImplTest {
	/**
	 * The field name is the component name given to registerEvent, and the handler methods are
	 * named component$event.
	 */
	public ListBox 列表框;
	String got = "";

	public void 列表框$表项被单击(int i) { got += "c" + i; }
	public void 列表框$表项被长按(int i) { got += "l" + i; }

	@Test
	public void 列表框() {
		mainActivity a = Robolectric.setupActivity(mainActivity.class);
		u7a97u53e3Impl w = new u7a97u53e3Impl();
		a.setContentView(w.getView());
		ListBoxImpl l = new ListBoxImpl(w);
		列表框 = l;
		EventDispatcher.registerEvent(this, "列表框", "表项被单击");
		EventDispatcher.registerEvent(this, "列表框", "表项被长按");
		for (String s : "a b c d".split(" "))
			l.添加项目(s);
		// After removing b and renaming a the items are x, c and d.
		l.删除项目(1);
		l.置项目内容(0, "x");
		l.字体大小(20);
		assertEquals(3, l.取项目数());
		assertEquals("x", l.取项目内容(0));
		ListView v = (ListView) l.getView();
		// The list lays out its rows only when the main looper runs.
		ShadowLooper.idleMainLooper();
		TextView row = (TextView) v.getChildAt(2);
		assertEquals("d", row.getText().toString());
		assertEquals(20, row.getTextSize(), 0);
		l.置现行选中项(2);
		ShadowLooper.idleMainLooper();
		assertEquals(2, v.getSelectedItemPosition());
		// Clicking row 2 and long-pressing row 1 must append c2 and then l1 to got.
		v.performItemClick(row, 2, 2);
		// The long-press listener must return true for the press.
		assertTrue(v.getOnItemLongClickListener().onItemLongClick(v, row, 1, 1));
		assertEquals("c2l1", got);
	}
}
