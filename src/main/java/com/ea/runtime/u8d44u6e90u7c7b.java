package com.ea.runtime;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

@SimpleObject
public final class u8d44u6e90u7c7b {
	
	/**
	 * 获取资源ID<br>
	 * @param name 名称
	 * @param type 类型
	 * @return 资源id
	 */
	@SimpleFunction
	public static int 取资源ID(String name, String type) {
		mainActivity context = mainActivity.getContext(); 
		// getIdentifier returns 0 when no resource matches the name and type.
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	/**
	 * 获取资源ID
	 * @param name 名称
	 * @param type 类型
	 * @param packageName 包名
	 * @return 资源id
	 */
	@SimpleFunction
	public static int 取资源ID(String name, String type, String packageName) {
		mainActivity context = mainActivity.getContext(); 
		return context.getResources().getIdentifier(name, type, packageName);
	}

	/**
	 * 获取资源文本
	 * @param rid 资源id
	 * @return 资源对应的文本
	 */
	@SimpleFunction
	public static String 取资源文本(int rid) {
		mainActivity context = mainActivity.getContext(); 
		// An unknown id throws Resources.NotFoundException, which is not caught here.
		return context.getResources().getText(rid).toString();
	}

}
