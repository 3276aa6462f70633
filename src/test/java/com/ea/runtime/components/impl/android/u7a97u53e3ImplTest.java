/*
 * Starts a custom activity that builds form W, then drives the form through a title, scrolling, a
 * key press, a menu and three touch events, checking the order in which the matching handler
 * methods fire.
 */
package com.ea.runtime.components.impl.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.Screen;
import com.ea.runtime.components.u9009u62e9u6846;
import com.ea.runtime.events.EventDispatcher;
import com.ea.runtime.parameters.BooleanReferenceParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class u7a97u53e3ImplTest {

	public static class A extends u81eau5b9au4e49Activityu57fau7c7bImpl {
		/**
		 * The activity builds the form whose class name is returned here.
		 */
		public String getActivityName() { return W.class.getName(); }
	}

	public static class W extends u7a97u53e3Impl {
		public Screen 窗口 = this;
		public u9009u62e9u6846 选择框 = new u9009u62e9u6846Impl(this);
		String got = "";

		public W() {
			// All six form events are registered under the field name 窗口, which points at the form
			// itself.
			for (String e : "创建完毕 按下某键 菜单被选择 被按下 被移动 被弹起".split(" "))
				EventDispatcher.registerEvent(this, "窗口", e);
			EventDispatcher.registerEvent(this, "选择框", "获得焦点");
		}

		public void 窗口$创建完毕() { got += "创建"; }
		public void 窗口$按下某键(int k, BooleanReferenceParameter p) {
			got += ",键" + k;
			// The handler sets the reference to true to mark the key handled.
			p.set(true);
		}
		public void 窗口$菜单被选择(String v) { got += "," + v; }
		public void 窗口$被按下(int x, int y) { got += ",按" + x + y; }
		public void 窗口$被移动(int x, int y, int sx, int sy) { got += ",移" + x + y + sx + sy; }
		public void 窗口$被弹起(int x, int y) { got += ",起" + x + y; }
		public void 选择框$获得焦点() { got += ",得"; }
	}

	@Test
	public void 窗口() {
		A a = Robolectric.setupActivity(A.class);
		W w = (W) mainActivity.activeForm;
		u9009u62e9u6846 c = w.选择框;
		// Starting the activity raises 创建完毕 and then focus on the check box, before any step
		// below.
		assertEquals("创建,得", w.got);
		c.选中(true);
		assertTrue(c.选中());
		w.标题("T");
		w.可否滚动(true);
		assertEquals("T", a.getTitle());
		// With scrolling on, the form's layout sits inside a ScrollView.
		assertTrue(w.getLayoutManager().getParent() instanceof ScrollView);
		// Key code 4 is KeyEvent.KEYCODE_BACK.
		assertTrue(a.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
		w.添加菜单("m", "打开", "o");
		w.菜单("m");
		// The handler receives o, the third argument given to 添加菜单.
		shadowOf(a).clickMenuItem(0);
		// Each row is action, x and y: down at 90,90, then move and up at 91,92; the move handler
		// also gets the down point.
		for (int[] e : new int[][] { { 0, 90, 90 }, { 2, 91, 92 }, { 1, 91, 92 } })
			w.getLayoutManager().dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], e[1], e[2], 0));
		assertEquals("创建,得,键4,o,按9090,移91929090,起9192", w.got);
	}
}
