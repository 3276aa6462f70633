/*
 * Hosts one window per activity. onCreate builds the window object by reflection, makes it the
 * active form, shows its view and then fires 创建完毕. Lifecycle, key, window-focus and menu callbacks
 * are all forwarded to that window, so onCreate must complete before any of them runs.
 */
package com.ea.runtime.components.impl.android;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.parameters.BooleanReferenceParameter;

/**
 * Activity of one window: getActivityName() names the window class, whose Chinese simple name
 * stands for its escaped class name (主窗口 is u4e3bu7a97u53e3).
 */
public abstract class u81eau5b9au4e49Activityu57fau7c7bImpl extends mainActivity {

	private u7a97u53e3Impl form;

	public abstract String getActivityName();

	// 主窗口 -> u4e3bu7a97u53e3
	public static String escapeName(String name) {
		StringBuilder sb = new StringBuilder();
		for (char c : name.toCharArray()) {
			// Each char above ASCII becomes u followed by four lowercase hex digits; all other
			// chars are kept as they are.
			if (c > 127)
				sb.append(String.format("u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first so that this activity is already the current context when the
		// window's createView reads it.
		super.onCreate(savedInstanceState);
		try {
			form = (u7a97u53e3Impl) Class.forName(escapeName(getActivityName())).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		activeForm = form;
		setContentView(form.getView());
		form.创建完毕();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activeForm = form;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
			form.获得焦点();
		else
			form.失去焦点();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BooleanReferenceParameter 屏蔽 = new BooleanReferenceParameter(false);
		form.按下某键(keyCode, 屏蔽);
		// A handler that sets the flag consumes the key; otherwise the default handling runs.
		if (屏蔽.get())
			return true;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		form.填充菜单(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		form.选择菜单(item);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		form.程序被暂停();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		form.程序被重启();
	}

	@Override
	protected void onDestroy() {
		form.程序被销毁();
		super.onDestroy();
	}
}
