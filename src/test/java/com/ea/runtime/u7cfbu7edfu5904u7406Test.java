/*
 * Exercises the system helpers against Robolectric's fake services: status-bar notifications and
 * their click event, sharing, the clipboard, screen orientation and the home-screen check.
 */
package com.ea.runtime;

import static com.ea.runtime.u7cfbu7edfu5904u7406.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.Screen;
import com.ea.runtime.components.impl.android.u7a97u53e3Impl;
import com.ea.runtime.events.EventDispatcher;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class u7cfbu7edfu5904u7406Test {
	/**
	 * The notification click event is found through this field and the method 窗口$通知被单击.
	 */
	public Screen 窗口;
	String clicked = "";

	public void 窗口$通知被单击(String m) { clicked += m; }

	@Test
	public void 系统() throws Exception {
		mainActivity a = Robolectric.setupActivity(mainActivity.class);
		窗口 = mainActivity.activeForm = new u7a97u53e3Impl();
		EventDispatcher.registerEvent(this, "窗口", "通知被单击");
		// two notifications with the same text: a click on one raises the event once
		置状态栏通知("msg", "T", "text", com.BrasaZo.R.drawable.icon, false, true);
		置状态栏通知("msg", "T", "text", com.BrasaZo.R.drawable.icon, false, true);
		ShadowNotificationManager nm = shadowOf(a.getSystemService(NotificationManager.class));
		Notification n = nm.getAllNotifications().get(0);
		// The notification must carry FLAG_NO_CLEAR.
		assertNotEquals(0, n.flags & Notification.FLAG_NO_CLEAR);
		// Sending the content intent and running the looper must raise 通知被单击 with the first
		// argument given, msg.
		n.contentIntent.send();
		ShadowLooper.idleMainLooper();
		assertEquals("msg", clicked);
		删除状态栏通知();
		// 删除状态栏通知 removes every notification, the second one included.
		assertEquals(0, nm.size());
		一键分享("hi", "");
		// 一键分享 starts a chooser whose wrapped intent is the plain-text share.
		Intent s = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", s.getType());
		assertEquals("hi", s.getStringExtra(Intent.EXTRA_TEXT));
		// An empty clipboard reads as the empty string.
		assertEquals("", 取剪贴板文本());
		置剪贴板文本("x");
		assertEquals("x", 取剪贴板文本());
		// 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
		置屏幕方向(0);
		assertEquals(0, a.getRequestedOrientation());
		ResolveInfo r = new ResolveInfo();
		r.activityInfo = new ActivityInfo();
		r.activityInfo.packageName = "t.home";
		// 是否在桌面 must be true while the top task belongs to the package registered here as home,
		// and false once it is the activity itself.
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), r);
		ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
		t.topActivity = new ComponentName("t.home", "t.home.H");
		shadowOf(a.getSystemService(ActivityManager.class)).setTasks(List.of(t));
		assertTrue(是否在桌面());
		t.topActivity = a.getComponentName();
		assertFalse(是否在桌面());
	}
}
