/*
 * Drives the module's Control class through XposedHost under Robolectric. The host loads the
 * module, runs its zygote and SystemUI hooks, and then sends addDanmu broadcasts whose views the
 * WindowManager shadow records. The tests cover showing and suppressing a danmu, what the
 * notification hooks remember and broadcast, and the per-package config reader. Each config file
 * is a name.dat file in /sdcard/danmu, written by write and deleted once its check is done.
 */
package com.k99k5.AutoCpuMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;

import com.obtador.azbarrage.BarrageView;

import de.robv.android.xposed.XposedHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlTest {
	static final File DIR = new File("/sdcard/danmu");

	static File write(String name, String text) throws Exception {
		DIR.mkdirs();
		// Returns the file so the caller can delete it in a finally block.
		return Files.write(new File(DIR, name + ".dat").toPath(), text.getBytes()).toFile();
	}

	// addDanmu shows its text in a BarrageView, which crosses the screen and removes itself;
	// danmu=0 in the package's file or in 全局.dat shows none
	@Test
	public void addDanmu() throws Throwable {
		// start clears earlier hooks before loading the module, so each test works with a single
		// set of hooks.
		XposedHost.start();
		List<View> views = XposedHost.addDanmu("com.example.j7", "title", "hello");
		assertEquals(1, views.size());
		assertEquals("hello", ((BarrageView) views.get(0)).getText().toString());
		// Sixty seconds of main-looper time lets the view cross the screen and remove itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertTrue(XposedHost.shown().isEmpty());
		// The package's own file and the 全局 file are each tried alone, and either one must
		// suppress the view.
		for (String name : new String[] {"com.example.j7", "全局"}) {
			File file = write(name, "danmu=0\n");
			try {
				assertTrue(XposedHost.addDanmu("com.example.j7", "title", "hello").isEmpty());
			} finally {
				file.delete();
			}
		}
	}

	// initZygote hooks Notification.Builder(Context), whose hook remembers the builder, and
	// NotificationManager.notify(String, int, Notification), whose hook broadcasts the posted
	// notification's title and (styled) text, not the last builder's
	@Test
	public void initZygote() throws Throwable {
		// start returns the module cast to Control, so its builder field can be read.
		Control control = XposedHost.start();
		Context app = RuntimeEnvironment.getApplication();
		Notification.Builder posted = new Notification.Builder(app).setContentTitle("t").setContentText(new SpannableString("x"));
		Notification.Builder builder = new Notification.Builder(app).setContentText("y");
		// The constructor hook runs for posted and then for builder, so the remembered builder is
		// the last one, builder.
		for (Notification.Builder b : new Notification.Builder[] {posted, builder})
			XposedHelpers.runHooks(Notification.Builder.class.getConstructor(Context.class), b);
		assertSame(builder, control.builder);
		// notify gets posted's notification, so its values, not builder's y, must reach the
		// broadcast.
		XposedHelpers.runHooks(NotificationManager.class.getMethod("notify", String.class, int.class, Notification.class),
				app.getSystemService(NotificationManager.class), "tag", 1, posted.build());
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("addDanmu", sent.getAction());
		// The SpannableString text must arrive as the plain string x.
		assertEquals("x", sent.getStringExtra("mContentText"));
		assertEquals("t", sent.getStringExtra("mContentTitle"));
		assertEquals(app.getPackageName(), sent.getStringExtra("PackageName"));
	}

	// readConfig maps a line without "=" to "", a missing file to nothing; Test answers ok
	@Test
	public void readConfig() throws Exception {
		// The flag line has no =, so it must map to an empty string.
		File file = write("com.example.j8", "danmu=0\nflag\n");
		try {
			HashMap<String, String> map = Control.readConfig("com.example.j8");
			assertEquals("0", map.get("danmu"));
			assertEquals("", map.get("flag"));
		} finally {
			file.delete();
		}
		// After the delete the same package has no file and must give an empty map.
		assertTrue(Control.readConfig("com.example.j8").isEmpty());
		assertEquals("ok", Control.Test());
	}
}
