/*
 * Builds the app-choosing screen. $define, run from the constructor, styles the window and list
 * box 列表框2 and registers three events. 主窗口$创建完毕 lists 全局 first, then each installed app's label,
 * while 应用数据 holds 全局 and the package names at the same indexes. A tap saves the chosen package
 * name and label to a.dat and switches to 窗口2. Back ends the program.
 */
package com.selravo.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.ea.runtime.AutoSettings;
import com.ea.runtime.Init;
import com.ea.runtime.Objects;
import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleDataElement;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.collections.VariantList;
import com.ea.runtime.components.impl.android.ListBoxImpl;
import com.ea.runtime.components.impl.android.u7a97u53e3Impl;
import com.ea.runtime.components.ListBox;
import com.ea.runtime.components.Screen;
import com.ea.runtime.events.EventDispatcher;
import com.ea.runtime.parameters.BooleanReferenceParameter;
import com.ea.runtime.AppOperation;
import com.ea.runtime.FileUtils;
import com.ea.runtime.variants.StringVariant;

import java.util.List;

@SimpleObject
public class u4e3bu7a97u53e3 extends u7a97u53e3Impl {
    
    @SimpleDataElement
    public static Screen 主窗口;
    
    
    
    @SimpleDataElement
    public VariantList 应用数据;
    
    public void 主窗口$创建完毕() {
    	Init.初始化();
    	
    	//初始化数据列表
    	应用数据 = new VariantList();
    	Objects.initializeProperties(应用数据);
    	// Index 0 is 全局, whose config file is 全局.dat, the file the barrage receiver checks for
    	// every sender.
    	应用数据.加入项目(StringVariant.getStringVariant("全局"));
    	列表框2.添加项目("全局");
    	
    	// This is the folder where readConfig looks for each package's .dat file.
    	FileUtils.创建目录(FileUtils.打开文件("/sdcard/danmu"));
    	mainActivity activity = mainActivity.getContext();
        PackageManager manager = activity.getPackageManager();
		List<PackageInfo> appList = manager.getInstalledPackages(0);
		
		for (int i = 0; i < appList.size(); i++) {
			PackageInfo thisApp = appList.get(i);
			
			ApplicationInfo appInfo = thisApp.applicationInfo;
		    CharSequence appName = appInfo.loadLabel(manager);
		    
		    列表框2.添加项目(appName.toString());
		    // Adding to both lists in one step keeps index i of the list box aligned with item i
		    // of 应用数据, which the click handler relies on.
		    应用数据.加入项目(StringVariant.getStringVariant(appInfo.packageName));
		}
	    
    }

    public void 列表框2$表项被单击(int 索引) {
    	
    	// Tapping index 0 writes packagename=全局 and name=全局.
    	AppOperation.写配置项("a.dat", "packagename", 应用数据.取项目(索引).getString());
    	
    	AppOperation.写配置项("a.dat", "name", 列表框2.取项目内容(索引));
    	
    	AppOperation.切换窗口("窗口2", true);
	}

    public void 主窗口$按下某键(int 键代码, BooleanReferenceParameter 屏蔽) {
    	// Back ends the whole program rather than closing just this window; 屏蔽 is left untouched.
    	if (键代码==KeyEvent.KEYCODE_BACK) {
			AppOperation.结束程序();
			
		}
	}
    
    @SimpleDataElement
    public ListBox 列表框2;
    
    public u4e3bu7a97u53e3() {
        Objects.initializeProperties(this);
        $define();
    }
    

    public void $define() {
        主窗口 = this;
        主窗口.背景颜色(0xFF0088FF);
        主窗口.可否滚动(false);
        主窗口.窗口风格(默认);
        主窗口.软键盘输入模式(软键盘_移动输入焦点到中央);
        主窗口.屏幕方向(默认);
        主窗口.标题("弹幕通知");
        列表框2 = new ListBoxImpl(主窗口);
        Objects.initializeProperties(列表框2);
        列表框2.左边(AutoSettings.左边自适应(0, 320, true, false));
        列表框2.顶边(AutoSettings.顶边自适应(0, 430, true, false));
        列表框2.高度(AutoSettings.高度自适应(432, 430, true, false));
        列表框2.宽度(AutoSettings.宽度自适应(322, 320, true, false));
        列表框2.可视(true);
        列表框2.禁止(false);
        列表框2.背景颜色(0xFFC0C0C0);
        列表框2.字体大小(14);
        列表框2.字体颜色(0xFF000000);
        主窗口.创建组件(true);
        
        // The component and event names given here correspond to the handler methods 主窗口$按下某键,
        // 列表框2$表项被单击 and 主窗口$创建完毕 in this class.
        EventDispatcher.registerEvent(this, "主窗口", "按下某键");
        EventDispatcher.registerEvent(this, "列表框2", "表项被单击");
        EventDispatcher.registerEvent(this, "主窗口", "创建完毕");
        
        主窗口.Initialize();
        列表框2.Initialize();
        
        
    }
}
