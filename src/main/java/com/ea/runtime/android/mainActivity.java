/*
 * Keeps the app's live activities in static state shared by the whole runtime. Each instance adds
 * itself to the list on creation, becomes the current context on creation and on resume, and
 * leaves the list on destroy. The static helpers here read that current context for theme,
 * resources and assets, so at least one activity must have been created before they are called.
 */
package com.ea.runtime.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.ea.runtime.ErrorCatch;
import com.ea.runtime.components.Screen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime's Activity. getContext() is the activity created or resumed last, activeForm its
 * window.
 */
public class mainActivity extends Activity {

	private static mainActivity context;
	/**
	 * Activities not yet destroyed. finishAll loops over a copy so that removals made in onDestroy
	 * cannot disturb the loop.
	 */
	private static List<mainActivity> activities = new ArrayList<mainActivity>();

	public static Screen activeForm;

	// 每个状态栏通知位置一个接收器
	public BroadcastReceiver[] mReceiver = new BroadcastReceiver[64];

	public static mainActivity getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		activities.add(this);
		// Set again on every creation, so each new activity installs a fresh process-wide handler.
		Thread.setDefaultUncaughtExceptionHandler(new ErrorCatch());
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		context = this;
	}

	@Override
	protected void onDestroy() {
		activities.remove(this);
		super.onDestroy();
	}

	// 关闭所有窗口
	public static void finishAll() {
		for (mainActivity a : new ArrayList<mainActivity>(activities)) {
			a.finish();
		}
	}

	// 取标题栏高度(像素)
	public static int GetActionBar() {
		TypedValue tv = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
		return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
	}

	// 以文件或资源图片为视图背景，空文本清除背景
	public static void 设置图像(View view, String path) {
		Drawable d = null;
		if (!path.equals("")) {
			if (new File(path).exists()) {
				d = Drawable.createFromPath(path);
			} else {
				try {
					d = Drawable.createFromStream(context.getAssets().open(path), path);
				} catch (Exception e) { e.printStackTrace(); }
			}
		}
		view.setBackgroundDrawable(d);
	}
}
