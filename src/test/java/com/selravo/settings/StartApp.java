/*
 * Runs as a program, not as part of the test suite. The sandboxed test can be reached only through
 * JUnitCore, so main passes its arguments to it through the startapp.apps system property. The
 * test installs the named packages and starts the app the way a launcher would. The exit code
 * follows the test result.
 */
package com.selravo.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ea.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric (not a test): installs the apps given as package=label, starts the
 * launcher activity of the manifest and prints the window's title and its list's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	public static void main(String[] args) {
		// The arguments are joined with spaces here and split again by start.
		System.setProperty("startapp.apps", String.join(" ", args));
		Result r = new JUnitCore().run(StartApp.class);
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		// Robolectric leaves threads that would keep exec:java waiting
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// The default empty text yields a single empty token, which is skipped because it has no
		// =.
		for (String a : System.getProperty("startapp.apps", "").split(" ")) {
			if (a.contains("=")) {
				PackageInfo p = new PackageInfo();
				// Only the parts before the first and second = are used, so a=b=c gets label b.
				p.packageName = a.split("=")[0];
				p.applicationInfo = new ApplicationInfo();
				p.applicationInfo.packageName = p.packageName;
				p.applicationInfo.nonLocalizedLabel = a.split("=")[1];
				shadowOf(pm).installPackage(p);
			}
		}
		// The launch intent is the one the manifest declares for this app's own package.
		Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The named class must be an Activity before Robolectric builds it with the launch intent.
		Class<? extends Activity> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(c, launch).setup().get();
		System.out.println("activity: " + c.getName());
		System.out.println("title: " + activity.getTitle());
		// The main form comes from mainActivity.activeForm, which is set once the activity is up.
		u4e3bu7a97u53e3 form = (u4e3bu7a97u53e3) mainActivity.activeForm;
		for (int i = 0; i < form.列表框2.取项目数(); i++)
			System.out.println("row " + i + ": " + form.列表框2.取项目内容(i) + "  (" + form.应用数据.取项目(i).getString() + ")");
	}
}
