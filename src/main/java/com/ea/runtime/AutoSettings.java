/*
 * Maps positions and sizes designed for a reference screen onto the current device, multiplying
 * each value by the ratio of the real screen dimension to the reference one and truncating the
 * result to an int.
 */
package com.ea.runtime;

import android.content.res.Configuration;
import android.os.Build;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.lang.reflect.Method;

@SimpleObject
public final class AutoSettings
{
    @SimpleFunction
    public static int 高度自适应(int Height, int 屏幕高, boolean 已适应平板, boolean 全屏)
	{
	    	double result = 0;
		double h = AppOperation.取屏幕高度();
		if(!全屏)h -= AppOperation.取状态栏高度();
		// Casting to double first avoids integer division; e.g. Height 100, 屏幕高 800, screen height
		// 1600 and a 50 px status bar give 100/800*1550 = 193.75, returned as 193.
		result = (double)Height/屏幕高*h;
		return (int)result;
	}

	@SimpleFunction
    public static int 宽度自适应(int Width, int 屏幕宽, boolean 已适应平板, boolean 全屏)
	{
	    	double result = 0;
		result = (double)Width/屏幕宽*AppOperation.取屏幕宽度();
		return (int)result;
	}
	
	@SimpleFunction
    public static int 左边自适应(int Left, int 屏幕宽, boolean 已适应平板, boolean 全屏)
	{
	    	double result = 0;
		    result = (double)Left/屏幕宽*AppOperation.取屏幕宽度();
		return (int)result;
	}
	
	@SimpleFunction
    public static int 顶边自适应(int Top, int 屏幕高, boolean 已适应平板, boolean 全屏)
	{
	    	double result = 0;
		double 状态栏高度=0;
		if(!全屏) 状态栏高度 = AppOperation.取状态栏高度();
		// Only here does 已适应平板 matter: it also takes the action bar height out of the usable
		// height.
		if(已适应平板) result = (double)Top/屏幕高*(AppOperation.取屏幕高度()-状态栏高度-mainActivity.GetActionBar());
		else result = (double)Top/屏幕高*(AppOperation.取屏幕高度()-状态栏高度);
		return (int)result;
	}
	
	private static boolean isTablet() {
		boolean result=false;
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
    		Configuration con = mainActivity.getContext().getResources().getConfiguration();
			
			try {
				Method mIsLayoutSizeAtLeast = con.getClass().getMethod("isLayoutSizeAtLeast", int.class);
				
				// The size check is looked up by reflection, and any failure makes the result
				// false.
				return (Boolean)mIsLayoutSizeAtLeast.invoke(con, Configuration.SCREENLAYOUT_SIZE_XLARGE);
			}catch(Exception x) {
				result=false;
			}

		}
		return result;
	}
}
