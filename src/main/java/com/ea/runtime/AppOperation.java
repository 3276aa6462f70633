package com.ea.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.components.impl.android.u81eau5b9au4e49Activityu57fau7c7bImpl;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

@SimpleObject
public final class AppOperation
{
    @SimpleFunction
    public static int 取屏幕宽度()
	{
		return mainActivity.getContext().getResources().getDisplayMetrics().widthPixels;
	}

    @SimpleFunction
    public static int 取屏幕高度()
	{
		return mainActivity.getContext().getResources().getDisplayMetrics().heightPixels;
	}

    @SimpleFunction
    public static float 取屏幕密度()
	{
		return mainActivity.getContext().getResources().getDisplayMetrics().density;
	}

    @SimpleFunction
    public static int 取状态栏高度()
	{
		Resources res = mainActivity.getContext().getResources();
		return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
	}

    /**
     * The settings file is a key=value file of that name in the app's private storage.
     */
    @SimpleFunction
    public static void 写配置项(String 文件, String 配置项, String 内容)
	{
		Properties prop = 读配置文件(文件);
		prop.put(配置项, 内容);
		try
		{
			FileOutputStream out = mainActivity.getContext().openFileOutput(文件, Context.MODE_PRIVATE);
			prop.store(out, "");
			out.close();
		}
		catch (Exception e) { e.printStackTrace(); }
	}

    @SimpleFunction
    public static String 读配置项(String 文件, String 配置项, String 默认值)
	{
		return 读配置文件(文件).getProperty(配置项, 默认值);
	}

    // A missing file reads as no keys.
    private static Properties 读配置文件(String 文件)
	{
		Properties prop = new Properties();
		try
		{
			FileInputStream fis = mainActivity.getContext().openFileInput(文件);
			prop.load(fis);
			fis.close();
		}
		catch (Exception e) { }
		return prop;
	}

    /**
     * Opens the window's activity, Activity$<escaped name> in the current activity's package; the
     * current window stays when 保留 is true.
     */
    @SimpleFunction
    public static void 切换窗口(String 窗口名, boolean 保留)
	{
		mainActivity activity = mainActivity.getContext();
		Intent intent = new Intent();
		intent.setClassName(activity, activity.getClass().getPackage().getName() + ".Activity$" + u81eau5b9au4e49Activityu57fau7c7bImpl.escapeName(窗口名));
		activity.startActivity(intent);
		if (!保留)
			activity.finish();
	}

    /**
     * Closes every window. System.exit is not called, as it would end the host's JVM.
     */
    @SimpleFunction
    public static void 结束程序()
	{
		mainActivity.finishAll();
	}

    @SimpleFunction
    public static void 弹出提示(String 内容)
	{
		Toast.makeText(mainActivity.getContext(), 内容, Toast.LENGTH_SHORT).show();
	}
}
