package com.k99k5.AutoCpuMode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.systemui.statusbar.phone.PhoneStatusBarView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

// The start: does the Xposed framework's part for the module and no more, under Robolectric.
// Arguments: PackageName mContentTitle mContentText of the addDanmu broadcast.
public class XposedHost {
	// The broadcast's extras, in the order of the arguments; system properties reach the sandbox
	static final String[] EXTRAS = {"PackageName", "mContentTitle", "mContentText"};

	public static void main(String[] args) {
		for (int i = 0; i < EXTRAS.length; i++) {
			System.setProperty(EXTRAS[i], args[i]);
		}
		Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// the sandbox's threads outlive the run
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		@Test
		public void run() throws Throwable {
			start();
			for (View view : addDanmu(System.getProperty(EXTRAS[0]), System.getProperty(EXTRAS[1]), System.getProperty(EXTRAS[2]))) {
				WindowManager.LayoutParams p = (WindowManager.LayoutParams) view.getLayoutParams();
				System.out.println(view.getClass().getSimpleName() + " text=" + ((TextView) view).getText()
						+ " x=" + p.x + " y=" + p.y + " width=" + p.width + " height=" + p.height);
			}
		}
	}

	// Loads the class named in assets/xposed_init, calls initZygote, then handleLoadPackage for
	// SystemUI, and inflates its status bar view, whose onFinishInflate runs the recorded hook
	static Control start() throws Throwable {
		XposedHelpers.hooks.clear();
		Application app = RuntimeEnvironment.getApplication();
		String name = new BufferedReader(new InputStreamReader(app.getAssets().open("xposed_init"))).readLine().trim();
		Object module = Class.forName(name).getDeclaredConstructor().newInstance();
		((IXposedHookZygoteInit) module).initZygote(new IXposedHookZygoteInit.StartupParam());
		XC_LoadPackage.LoadPackageParam lpparam = new XC_LoadPackage.LoadPackageParam();
		lpparam.packageName = "com.android.systemui";
		lpparam.classLoader = XposedHost.class.getClassLoader();
		((IXposedHookLoadPackage) module).handleLoadPackage(lpparam);
		new PhoneStatusBarView(app).onFinishInflate();
		return (Control) module;
	}

	// Sends addDanmu as the notify hook does; returns the views the WindowManager shows
	static List<View> addDanmu(String packageName, String title, String text) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("addDanmu").putExtra("PackageName", packageName)
				.putExtra("mContentTitle", title).putExtra("mContentText", text));
		shadowOf(Looper.getMainLooper()).idle();
		return shown();
	}

	static List<View> shown() {
		return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
	}
}
