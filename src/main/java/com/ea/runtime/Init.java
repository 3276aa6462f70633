/*
 * Carries build annotations that add module meta-data entries to the manifest and request the
 * INTERNET permission; its only method does no setup and returns 0.
 */
package com.ea.runtime;

import com.ea.runtime.annotations.AndroidMainfest;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.annotations.UsesPermissions;

/**
* 该扩展用于初始化应用程序。
*/

@AndroidMainfest(AndroidMainfestNames = "<meta-data android:name=\"xposedmodule\" android:value=\"true\"/>"
+ "<meta-data android:name=\"xposedminversion\" android:value=\"30\"/> "
+ "<meta-data android:name=\"xposeddescription\" android:value=\"弹幕通知\"/>")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public final class Init
{
	/**
	* 初始化应用程序
	* @return 固定返回 0
	*/
	@SimpleFunction
    public static int 初始化()
	{
		 return 0;
	}
	
}
