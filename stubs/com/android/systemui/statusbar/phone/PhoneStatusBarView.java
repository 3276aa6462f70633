// Stand-in for SystemUI's status bar view (com.android.systemui.statusbar.phone.PhoneStatusBarView),
// the class whose onFinishInflate the module hooks: a View whose onFinishInflate runs the hooks
// recorded for it, where the Xposed framework would.
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.view.View;

import de.robv.android.xposed.XposedHelpers;

public class PhoneStatusBarView extends View {
	public PhoneStatusBarView(Context context) {
		super(context);
	}

	@Override
	public void onFinishInflate() {
		try {
			XposedHelpers.runHooks(PhoneStatusBarView.class.getDeclaredMethod("onFinishInflate"), this);
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError(e.getMessage());
		}
		super.onFinishInflate();
	}
}
