/*
 * Groups device helpers: a garbage-collection request, the SDK level, hardware acceleration on for
 * the window or off for one view, a density-scaled font size, and theme switching. A chosen theme
 * is kept in the static Theme field and, when saving for the main activity, written as the Theme
 * key of the private file config.xml, which read() parses on class load. Everything except the GC
 * request and SDK query is skipped below API level 11. The constants expose platform style IDs,
 * with 无风格 (-1) meaning no saved theme.
 */
package com.ea.runtime;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleDataElement;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.components.impl.android.ViewComponent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

@SimpleObject
public final class ThemePerformance
{
    @SimpleFunction
    public static void 内存优化()
	{
		// Only asks the VM to collect garbage; the runtime may ignore the request.
		System.gc();
	}
    
    @SimpleFunction
    public static int 取SDK版本()
	{
    	return Build.VERSION.SDK_INT;
	}
    
    @SimpleFunction
    public static void 开启硬件加速()
	{
    	
    	// The window flag exists only from Honeycomb on, so older devices keep their rendering as
    	// is.
    	if( 取SDK版本() >= Build.VERSION_CODES.HONEYCOMB ) {
    		mainActivity.getContext().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    	}
	}
    
    @SimpleFunction
    public static void 关闭硬件加速(ViewComponent 组件)
	{
    	if( 取SDK版本() >= Build.VERSION_CODES.HONEYCOMB ) {
    		View v = 组件.getView();
    		// A software layer turns off hardware drawing for this one view only; null means no
    		// custom Paint for the layer.
    		v.setLayerType (  
        		View.LAYER_TYPE_SOFTWARE, null);  
        }
	}
    
    @SimpleFunction
    public static double 取相对字号(double ttf)
	{	
    	if( 取SDK版本() >= Build.VERSION_CODES.HONEYCOMB ) {
    		// Density is applied twice here, e.g. density 2 and ttf 10 give 2*2*10 = 40, while
    		// older versions give 2*10 = 20.
    		return AppOperation.取屏幕密度()*AppOperation.取屏幕密度()*ttf;
    	} else {
    		return AppOperation.取屏幕密度()*ttf;
    	}
	}
    
    @SimpleFunction
    public static void 切换主题(int 主题号, boolean Main)
	{
    	if( 取SDK版本() >= Build.VERSION_CODES.HONEYCOMB ) {
    		Theme = 主题号;
    		// With Main set, the theme is only persisted for the next launch; otherwise setTheme
    		// applies it to the current activity, which generally has to happen before its views
    		// are inflated.
    		if(Main)
    		{
    			Properties prop = new Properties();
        		FileOutputStream out = null;
        		// MODE_PRIVATE replaces any existing config.xml; if opening fails the method
        		// returns and the theme lives only in the Theme field.
        		try
        		{
            		// 通过activity的openFileOutput()方法获取FileOutputStream对象
            		out = mainActivity.getContext().openFileOutput("config.xml", Context.MODE_PRIVATE);
        		}
        		catch (Exception e)
        		{
            		return;
        		}
        		// 将Properties集合保存到流中
        		try
        		{
        			prop.store(out, "");
        		}
        		catch (Exception e)
        		{
        		}
        		
        		try
        		{
        			// 通过activity的openFileInput方法获取FileInputStream对象
        			FileInputStream fis = mainActivity.getContext().openFileInput("config.xml");
        			// Reads back what the first store wrote, then adds Theme as a decimal string
        			// so read() can parse it with Integer.parseInt.
        			prop.load(fis);
        			fis.close();
        			prop.put("Theme", Integer.toString(Theme));
        		}
        		catch (Exception e)
        		{
        		}
        		try
        		{
        			// Writes the Theme entry through the same stream and closes it; failures are
        			// silently dropped, so the setting may not persist.
        			prop.store(out, "");
        			out.close();
        		}
        		catch (Exception e)
        		{
        		}
    		}
    		else
    		{
    			mainActivity.getContext().setTheme(主题号);
    		}
    	}
	}
    
    @SimpleDataElement
    public static final int Holo = android.R.style.Theme_Holo;
    
    @SimpleDataElement
    public static final int Holo_Dialog = android.R.style.Theme_Holo_Dialog;
    
    @SimpleDataElement
    public static final int Holo_DialogWhenLarge = android.R.style.Theme_Holo_DialogWhenLarge;
    
    @SimpleDataElement
    public static final int Holo_DialogWhenLarge_NoActionBar = android.R.style.Theme_Holo_DialogWhenLarge_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_Dialog_MinWidth = android.R.style.Theme_Holo_Dialog_MinWidth;
    
    @SimpleDataElement
    public static final int Holo_Dialog_NoActionBar = android.R.style.Theme_Holo_Dialog_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_Dialog_NoActionBar_MinWidth = android.R.style.Theme_Holo_Dialog_NoActionBar_MinWidth;
    
    @SimpleDataElement
    public static final int Holo_InputMethod = android.R.style.Theme_Holo_InputMethod;
    
    @SimpleDataElement
    public static final int Holo_Light = android.R.style.Theme_Holo_Light;
    
    @SimpleDataElement
    public static final int Holo_Light_Dialog = android.R.style.Theme_Holo_Light_Dialog;
    
    @SimpleDataElement
    public static final int Holo_Light_DialogWhenLarge = android.R.style.Theme_Holo_Light_DialogWhenLarge;
    
    @SimpleDataElement
    public static final int Holo_Light_DialogWhenLarge_NoActionBar = android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_Light_Dialog_MinWidth = android.R.style.Theme_Holo_Light_Dialog_MinWidth;
    
    @SimpleDataElement
    public static final int Holo_Light_Dialog_NoActionBar = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_Light_Dialog_NoActionBar_MinWidth = android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
    
    @SimpleDataElement
    public static final int Holo_Light_NoActionBar = android.R.style.Theme_Holo_Light_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_Light_NoActionBar_Fullscreen = android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen;
    
    @SimpleDataElement
    public static final int Holo_Light_Panel = android.R.style.Theme_Holo_Light_Panel;
    
    @SimpleDataElement
    public static final int Holo_NoActionBar = android.R.style.Theme_Holo_NoActionBar;
    
    @SimpleDataElement
    public static final int Holo_NoActionBar_Fullscreen = android.R.style.Theme_Holo_NoActionBar_Fullscreen;
    
    @SimpleDataElement
    public static final int Holo_Panel = android.R.style.Theme_Holo_Panel;
    
    @SimpleDataElement
    public static final int Holo_Wallpaper = android.R.style.Theme_Holo_Wallpaper;
    
    @SimpleDataElement
    public static final int NoTitleBar = android.R.style.Theme_NoTitleBar;
    
    @SimpleDataElement
    public static final int NoTitleBar_Fullscreen = android.R.style.Theme_NoTitleBar_Fullscreen;
    
    @SimpleDataElement
    public static final int WithActionBar = android.R.style.Theme_WithActionBar;
    
    @SimpleDataElement
    public static final int 无风格 = -1;
    
    /**
     * Runs at class load; if mainActivity has no usable context yet, the failure is caught in
     * read() and Theme becomes -1.
     */
    public static int Theme = read();
    public static int read()
	{
		try
		{
			Properties prop = new Properties();
        	// 通过activity的openFileInput方法获取FileInputStream对象
        	FileInputStream fis = mainActivity.getContext().openFileInput("config.xml");
       		prop.load(fis);
       		fis.close();
       		// prop.get returns null when the key is absent, so toString throws and the catch sets
       		// -1; a non-numeric value fails the same way.
       		Theme = Integer.parseInt(prop.get("Theme").toString());
       		
       		return Theme;
       	 }
         catch (Exception e)
         {	
     	Theme=-1;
     	return Theme;
         }
    }
}
