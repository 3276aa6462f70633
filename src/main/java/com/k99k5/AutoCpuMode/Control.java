/*
 * Runs as an Xposed module that turns posted notifications into on-screen barrage text. In every
 * process, a hook on the Notification.Builder(Context) constructor saves the newest builder in the
 * builder field. A hook on NotificationManager.notify reads that builder's mContext and broadcasts
 * the notification's title, text and package name under the "addDanmu" action, so notify hooks do
 * nothing until a builder exists. In SystemUI, each inflation of PhoneStatusBarView registers a
 * receiver for that action. Unless readConfig finds danmu=0 for the sender or for 全局, the receiver
 * adds a BarrageView window showing the text.
 */
package com.k99k5.AutoCpuMode;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.obtador.azbarrage.BarrageView;
import com.obtador.azbarrage.NotificationData;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public class Control implements IXposedHookLoadPackage,IXposedHookZygoteInit
{
	
	public static String Test()
	{
		return "ok";
	}

	
	// The addDanmu receiver registered for the last inflated status bar view
	BroadcastReceiver receiver = null;
	
	// In SystemUI, shows every notification forwarded through the "addDanmu" broadcast as a barrage overlay
	@Override
	public void handleLoadPackage(final XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {
		// Only SystemUI goes on to hook the status bar; every other package returns here with no
		// receiver.
		if (!lpparam.packageName.equals("com.android.systemui")) {
			return;
		}
		Class<?> clazz = XposedHelpers.findClass("com.android.systemui.statusbar.phone.PhoneStatusBarView", lpparam.classLoader);
		// The hook runs on every inflation of the status bar view, so the receiver may be built
		// more than once per process.
		XposedHelpers.findAndHookMethod(clazz, "onFinishInflate", new XC_MethodHook() {
				@Override
				protected void beforeHookedMethod(MethodHookParam param) throws Throwable 
				{
					// ActivityThread.currentApplication is a hidden API, so it is reached by
					// reflection; the Application it returns is the context for the receiver and
					// every overlay window.
					final Application application = (Application) Class.forName("android.app.ActivityThread") 
	                        .getMethod("currentApplication") 
	                        .invoke(null, (Object[]) null);
					
					
					IntentFilter filter = new IntentFilter();  
			        filter.addAction("addDanmu");  
					BroadcastReceiver aReceiver = new BroadcastReceiver() {
				        @Override  
				        public void onReceive(Context context, Intent intent) {
				        	// The package name selects the file, e.g. "com.example.app" reads
				        	// /sdcard/danmu/com.example.app.dat; a missing file gives an empty
				        	// map, which leaves the overlay on.
				        	HashMap<String, String> map = readConfig(intent.getStringExtra("PackageName"));
				        	// "danmu=0" in the package's config or in 全局.dat turns the overlay off
				        	if (map.containsKey("danmu")&&"0".equals(map.get("danmu")) || "0".equals(readConfig("全局").get("danmu"))) {
								return;
							}
				        	
				        	// The data object carries the context, title and text and rides on the
				        	// view as its tag.
				        	NotificationData data = new NotificationData();
				        	data.context = application;
				        	data.text = intent.getStringExtra("mContentText");
				        	data.title = intent.getStringExtra("mContentTitle");
				        	WindowManager windowManager = (WindowManager) application.getApplicationContext()
				         			.getSystemService(Context.WINDOW_SERVICE);
				        	WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
				        	wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
				        	wmParams.format = PixelFormat.RGBA_8888;
				        	// These flags keep the overlay from taking focus or touches, so taps
				        	// pass through to what lies beneath.
				        	wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				        	wmParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
				        	wmParams.gravity = Gravity.TOP | Gravity.LEFT;
				        	wmParams.x = 0;
				        	
				        	BarrageView view = new BarrageView(application,windowManager);
				        	view.setText(data.text);
				        	view.setTag(data);
				        	// Size and vertical position come from the view after its text is set;
				        	// height is twice the text size truncated to int, e.g. 21.5 gives 21
				        	// and a 42-pixel window.
				        	wmParams.y = view.getParentPosY();
				        	wmParams.width = view.getWindowWidth();
				        	wmParams.height = (int) view.getTextSize() * 2;
							windowManager.addView(view, wmParams);
				        }  
				    };
				    // Unregistering the earlier receiver keeps a re-inflation from leaving two
				    // receivers, each of which would add its own view per broadcast.
				    if (receiver != null) {
				    	application.unregisterReceiver(receiver);
				    }
				    receiver = aReceiver;
				    application.registerReceiver(aReceiver, filter);  
				}
	    });
    } 
	
	// Last Notification.Builder constructed in this process, for its context
	Object builder = null;
	
    // Remembers each Notification.Builder and forwards the posted notification's text to SystemUI
    @Override
    public void initZygote(StartupParam startupParam) throws Throwable {
        final Class<?> notificationManager = XposedHelpers.findClass("android.app.NotificationManager",null);
        
        final Class<?> BuilderClass = XposedHelpers.findClass("android.app.Notification$Builder",null);
        
        XC_MethodHook BuilderMethodHook = new XC_MethodHook() {
        	@Override
        	protected void beforeHookedMethod(MethodHookParam param)
	                throws Throwable {
	        	// Only the newest builder is kept; notify always uses its context, even for a
	        	// notification built by an older builder.
	        	builder = param.thisObject;
		    }
        };
        // Only the one-argument Builder(Context) constructor is hooked, so builders made through
        // other constructors are not recorded.
        XposedHelpers.findAndHookConstructor(BuilderClass, Context.class, BuilderMethodHook);
        
        XC_MethodHook NMhook = new XC_MethodHook() {
        	@Override
        	protected void beforeHookedMethod(MethodHookParam param)  
	                throws Throwable {
        		if (builder == null) {
					return;
				}
        		
        		// mContext is read by reflection because the Builder does not expose it.
        		Field cField = BuilderClass.getDeclaredField("mContext");
        		cField.setAccessible(true);
        		
	        	Context context = (Context) cField.get(builder);
	        	
	        	// args[2] is the Notification, matching the (String, int, Notification) overload
	        	// hooked below.
	        	Bundle extras = ((Notification) param.args[2]).extras;
	        	// Objects.toString with a null default keeps an absent extra null instead of
	        	// turning it into the text "null".
	        	String mContentTextValue = Objects.toString(extras.getCharSequence(Notification.EXTRA_TEXT), null);
	        	
	        	String mContentTitleValue = Objects.toString(extras.getCharSequence(Notification.EXTRA_TITLE), null);
	        	
	        	Intent intent = new Intent();
	        	
	        	intent.setAction("addDanmu");
	        	intent.putExtra("mContentText", mContentTextValue);
	        	intent.putExtra("mContentTitle", mContentTitleValue);
	        	// The sender's package name is what the SystemUI receiver passes to readConfig.
	        	intent.putExtra("PackageName", context.getPackageName());
	        	context.sendBroadcast(intent);  
            }
        };
		XposedHelpers.findAndHookMethod(notificationManager, "notify",String.class, int.class, Notification.class, NMhook);
    }

    // Reads the key=value lines of /sdcard/danmu/<package>.dat
    public static HashMap<String, String> readConfig(String packageName)
    {
    	// only the name's last part, so that the path stays in /sdcard/danmu
    	String path = "/sdcard/danmu/"+new File("/"+packageName).getName()+".dat";
		
		// With no file the buffer stays empty and parsing yields an empty map.
		byte[] buffer = new byte[0];
		
		File file = new File(path);
		if (file.exists()) {
			try {
				FileInputStream fis = new FileInputStream(path);

				// available() sizes the buffer to the whole file before one read fills it.
				buffer = new byte[fis.available()];
				fis.read(buffer);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		String sResponse = new String(buffer);
		// The added newline makes an empty buffer split into no entries; split("\n") on "" alone
		// would give one "" key.
		sResponse = sResponse+"\n";
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			String[] configs = sResponse.split("\\Q\n\\E");
			
			for (String config : configs) {
				// A line "a=b=c" keeps only "b"; "danmu" or "danmu=" maps to "", since split drops
				// trailing empty parts.
				String[] tmp = config.split("\\Q=\\E");
				if (tmp.length>1) {
					map.put(tmp[0], tmp[1]);
				}else {
					map.put(tmp[0], "");
				}
			}
		} catch (Exception e) {
		}
		return map;
    }
}
