// Stand-in for the Xposed framework's XC_MethodHook (no registry serves the Xposed API):
// the callback that runs before a hooked method or constructor, given the object it runs on and
// its arguments.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
	protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
	}

	public static class MethodHookParam {
		public Object thisObject;
		public Object[] args;
	}
}
