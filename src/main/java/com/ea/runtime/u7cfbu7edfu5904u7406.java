/*
 * Static helpers for scripts that reach Android services through mainActivity.getContext(). They
 * share text or an image through a chooser, set and read clipboard text, set the screen
 * orientation, post and cancel status-bar notifications, and test whether a home-screen app is in
 * front. Notifications use a ring of 64 slots that ties together the notification array, mCount
 * and mainActivity's mReceiver array. 置状态栏通知 first registers a receiver for the current slot
 * through registerNotificationReceiver, then posts with that same slot as notify id, request code
 * and "slot" extra, so a click reaches the active form only through that slot's receiver. 是否在桌面
 * checks the front task's package against the list that getHomes builds.
 */
package com.ea.runtime;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.ClipboardManager;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SimpleObject
public final class u7cfbu7edfu5904u7406 {
	
	
	/**
	 * 分享内容，<br>
	 * @param content 分享的文字
	 * @param ImagePath 分享的图片文件路径 没有请留空
	 */
	@SimpleFunction
	public static void 一键分享(String content,String ImagePath)
	{
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		if (!"".equals(ImagePath))
		{
			shareIntent.setType("image/*");
			File f = new File(ImagePath);
			Uri uri = Uri.fromFile(f);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		}
		else shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享到");//添加分享内容标题
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The chooser wraps the intent, so the user picks the target app on every call. Its title
		// and the subject extra are the same fixed text.
		mainActivity.getContext().startActivity(Intent.createChooser(shareIntent, "分享到"));
	}

	/**
	 * 将文字写入剪贴板
	 */
	@SimpleFunction
	public static void 置剪贴板文本(String str) {
		ClipboardManager clipboard = (ClipboardManager)mainActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);  
		clipboard.setText(str);
	}

	/**
	 * 从剪贴板获取文字，剪贴板为空时返回空文本
	 */
	@SimpleFunction
	public static String 取剪贴板文本() {
		ClipboardManager clipboard = (ClipboardManager)mainActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE); 
		// hasText guards the read, so a clipboard without text gives "" instead of calling
		// toString on nothing.
		if (clipboard.hasText())
			return clipboard.getText().toString();
		else
		{
			return "";
		}
	}
	
	/**
	 * 设置屏幕朝向<br>
	 * @param t 朝向
	 */
	@SimpleFunction
	public static void 置屏幕方向(int t)
	{
		// t goes straight to setRequestedOrientation, so it takes the ActivityInfo
		// SCREEN_ORIENTATION_* values; no range check happens here.
		mainActivity.getContext().setRequestedOrientation(t);
	}
	
	
	/**
	 * Fetched lazily on first use by either notification method and then kept for later calls.
	 */
	private static NotificationManager notificationManager;
	/**
	 * Slot for the next notification, 0 to 63. It wraps to 0 before use once it reaches 64, so the
	 * 65th notification reuses slot 0 and, because the slot is also the notify id, replaces the
	 * first one.
	 */
	private static int mCount = 0;
	private static BroadcastReceiver Receiver;
	
    /**
     * One Notification per slot, indexed by mCount; the size 64 matches the wrap limit in 置状态栏通知.
     */
    private static Notification[] notification=new Notification[64];
   
    /**
	 * 显示状态栏通知
	 * @param NotifyMsg 提示文字，同时作为点击通知时广播的Action
	 * @param notifyTitle 通知标题
	 * @param notifyMessage 通知内容
	 * @param iconid 图标资源id
	 * @param sound 是否播放默认提示音
	 * @param noClear 为true时通知常驻且不可清除，否则点击后自动清除
	 */
	@SimpleFunction
	public static void 置状态栏通知(String NotifyMsg,String notifyTitle,String notifyMessage, final int iconid, boolean sound,boolean noClear)
	{
    	if(mCount == 64)
        	mCount = 0;
    	String tickerText = NotifyMsg;
        // The receiver is registered before mCount advances, so it captures the same slot that the
        // PendingIntent below carries.
        registerNotificationReceiver(tickerText);
        if(notificationManager == null)
        	notificationManager = (NotificationManager)mainActivity.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notification[mCount] = new Notification(iconid, tickerText,System.currentTimeMillis());
        // With noClear the ongoing and no-clear flags are OR'ed in. Otherwise flags is overwritten
        // with auto-cancel, so the notification disappears when clicked.
        if (noClear)
        {
        	notification[mCount].flags |= Notification.FLAG_ONGOING_EVENT;
        	notification[mCount].flags |= Notification.FLAG_NO_CLEAR;
        }
        else
            notification[mCount].flags = Notification.FLAG_AUTO_CANCEL;
        // defaults is assigned rather than OR'ed, so only the default sound is requested.
        if (sound)
        	notification[mCount].defaults = Notification.DEFAULT_SOUND;
        Intent notificationIntent = new Intent();
        // The action is the ticker text, so a click is delivered to every receiver registered for
        // that same text; only the receiver of the clicked slot passes it on.
        notificationIntent.setAction(tickerText);
        notificationIntent.putExtra("slot", mCount);
        // The request code is the slot, so each slot keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras when a slot is reused.
        PendingIntent contentIntent = PendingIntent.getBroadcast(mainActivity.getContext(), mCount, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification[mCount].setLatestEventInfo(mainActivity.getContext(), notifyTitle, notifyMessage, contentIntent);
        notificationManager.notify(mCount,notification[mCount]);
        // Advanced only after notify succeeds, so mCount names the slot for the next call.
        mCount++;
	}

	// 注册接收通知点击广播的接收器，并把点击事件转给当前窗口
	private static void registerNotificationReceiver(String tickerText){
	    // Copied into a final local so the anonymous receiver compares against this call's slot
	    // even after mCount has moved on.
	    final int slot = mCount;
	    // a reused slot's earlier receiver is let go
	    if (mainActivity.getContext().mReceiver[slot] != null)
	    	mainActivity.getContext().unregisterReceiver(mainActivity.getContext().mReceiver[slot]);
	    mainActivity.getContext().mReceiver[mCount] = new BroadcastReceiver(){
	    	@Override
	    	public void onReceive(Context context, Intent intent) {
	    		String actionStr = intent.getAction();
	    		// An intent without a slot extra reads -1 and is ignored, as are clicks on other
	    		// slots that share the same ticker text.
	    		if (intent.getIntExtra("slot", -1) == slot)
	    			mainActivity.activeForm.通知被单击(actionStr);
	    	}
	    };
	    // The filter matches only the ticker text as action, so notifications with different texts
	    // never reach each other's receivers.
	    IntentFilter filter= new IntentFilter();
	    filter.addAction(tickerText);
	    mainActivity.getContext().registerReceiver(mainActivity.getContext().mReceiver[mCount], filter);
    }

	/**
	 * 删除所有状态栏通知
	 */
	@SimpleFunction
	public static void 删除状态栏通知()
	{
		// Any exception from fetching the service or cancelling is swallowed. cancelAll removes
		// all of this app's notifications, but the receivers in mReceiver stay registered.
		try
		{
			if(notificationManager == null)
	        	notificationManager = (NotificationManager)mainActivity.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancelAll();
		}catch(Exception e){};
	}

	/**
	 * 检测当前是否在桌面
	 * @return 在桌面时返回true，否则返回false
	 */
	@SimpleFunction
	public static boolean 是否在桌面()
	{
	    // getRunningTasks(1) returns only the front task, and the result is true when that task's
	    // package belongs to any home app.
	    List<String> homeList = getHomes();
		ActivityManager mActivityManager = (ActivityManager) mainActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
	    return homeList.contains(mActivityManager.getRunningTasks(1).get(0).topActivity.getPackageName());
	}

	/**
	 * 辅助 是否在桌面() 方法
	 * @return 所有桌面应用的包名
	 */
	private static List<String> getHomes() {
	    List<String> names = new ArrayList<String>();
	    PackageManager packageManager = mainActivity.getContext().getPackageManager();
	    Intent intent = new Intent(Intent.ACTION_MAIN);
	    intent.addCategory(Intent.CATEGORY_HOME);
	    // MATCH_DEFAULT_ONLY keeps the activities that accept the default category, which are the
	    // ones a home-button press could open.
	    List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	    for (ResolveInfo ri : resolveInfo) {
	       names.add(ri.activityInfo.packageName);
	       System.out.println(ri.activityInfo.packageName);
	    }
	    return names;
	}
}
