/*
 * Runs the settings app under Robolectric with two installed packages, t.a and t.b. It checks the
 * main list, the row click that opens the second window, back-key handling, and how that window's
 * checkbox loads and saves danmu in the t.a config file. start installs the packages before the
 * main activity starts so that the list sees them. The tests reach the forms through their static
 * fields.
 */
package com.selravo.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.ListView;

import com.ea.runtime.AppOperation;
import com.ea.runtime.components.impl.android.ViewComponent;
import com.k99k5.danmu.SettingsScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppTest {
	/**
	 * Config file of package t.a, deleted after each test.
	 */
	File dat = new File("/sdcard/danmu/t.a.dat");
	Activity$u4e3bu7a97u53e3 main;
	u4e3bu7a97u53e3 form;

	@After
	public void clean() {
		dat.delete();
		// Resets the default uncaught-exception handler so that one set during a test does not
		// reach the next test.
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	void start() {
		for (String n : new String[] { "t.a", "t.b" }) {
			PackageInfo p = new PackageInfo();
			p.packageName = n;
			p.applicationInfo = new ApplicationInfo();
			p.applicationInfo.packageName = n;
			// Labels are the upper-cased names, T.A and T.B, which is how the rows are found.
			p.applicationInfo.nonLocalizedLabel = n.toUpperCase();
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
		}
		main = Robolectric.setupActivity(Activity$u4e3bu7a97u53e3.class);
		// The form is read from the static 主窗口 field once the activity is set up.
		form = (u4e3bu7a97u53e3) u4e3bu7a97u53e3.主窗口;
	}

	/**
	 * Searches rows from 0 upward with no end bound, so the label must be in the list.
	 */
	int row(String label) {
		for (int i = 0;; i++)
			if (form.列表框2.取项目内容(i).equals(label))
				return i;
	}

	// opens 窗口2 by a click on the row of t.a
	Activity$u7a97u53e32 click() {
		ListView lv = (ListView) ((ViewComponent) form.列表框2).getView();
		int i = row("T.A");
		// Position and id are both the row index.
		lv.performItemClick(lv, i, i);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals("com.selravo.settings.Activity$u7a97u53e32", next.getComponent().getClassName());
		// Builds the recorded intent as a real activity so that 窗口2 gets its form.
		return Robolectric.buildActivity(Activity$u7a97u53e32.class, next).setup().get();
	}

	@Test
	public void j1MainList() {
		start();
		assertEquals("弹幕通知", main.getTitle());
		assertTrue(new File("/sdcard/danmu").isDirectory());
		int n = form.列表框2.取项目数();
		// Each row has an entry at the same index in 应用数据.
		assertEquals(n, form.应用数据.取项目总数());
		// The rows are the installed packages plus one 全局 row at index 0.
		assertEquals(n, 1 + main.getPackageManager().getInstalledPackages(0).size());
		assertEquals("全局", form.列表框2.取项目内容(0));
		assertEquals("全局", form.应用数据.取项目(0).getString());
		// A row shows the label, while 应用数据 keeps the package name.
		assertEquals("t.a", form.应用数据.取项目(row("T.A")).getString());
		assertEquals("t.b", form.应用数据.取项目(row("T.B")).getString());
	}

	@Test
	public void j2RowClick() {
		start();
		click();
		assertFalse(main.isFinishing());
		// The click stores the chosen package and label in a.dat, which the second window reads.
		assertEquals("t.a", AppOperation.读配置项("a.dat", "packagename", ""));
		assertEquals("T.A", AppOperation.读配置项("a.dat", "name", ""));
	}

	@Test
	public void j3BackEnds() {
		start();
		// Key code 4 is KEYCODE_BACK, which must finish the main window.
		main.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4));
		assertTrue(main.isFinishing());
	}

	@Test
	public void j4Window2() throws Exception {
		start();
		Activity$u7a97u53e32 a = click();
		assertEquals("T.A", a.getTitle());
		// With no config file the box starts checked, and after danmu=0 is written a newly opened
		// window shows it unchecked.
		assertTrue(box());
		Files.writeString(dat.toPath(), "danmu=0\n");
		click();
		assertFalse(box());
	}

	@Test
	public void j5BackSaves() throws Exception {
		start();
		Files.writeString(dat.toPath(), "x=1\ndanmu=0\n");
		// Back in the second window saves the box as danmu=1 or danmu=0 and keeps other keys such
		// as x=1.
		back(set(true), "danmu=1", "x=1");
		back(set(false), "danmu=0", "x=1");
		assertFalse(main.isFinishing());
	}

	Activity$u7a97u53e32 set(boolean on) {
		Activity$u7a97u53e32 a = click();
		((SettingsScreen) SettingsScreen.窗口2).选择框1.选中(on);
		return a;
	}

	boolean box() {
		return ((SettingsScreen) SettingsScreen.窗口2).选择框1.选中();
	}

	void back(Activity$u7a97u53e32 a, String... saved) throws Exception {
		ShadowToast.reset();
		a.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4));
		// The lines are sorted first, so the check does not depend on their order in the file.
		assertEquals(List.of(saved), Files.readAllLines(dat.toPath()).stream().sorted().toList());
		assertEquals("配置已经保存", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}
}
