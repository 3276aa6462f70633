// Stand-in for the Xposed framework's IXposedHookZygoteInit (no registry serves the Xposed API):
// a module's hook, called once in the zygote before any app starts.
package de.robv.android.xposed;

public interface IXposedHookZygoteInit {
	void initZygote(StartupParam startupParam) throws Throwable;

	class StartupParam {
	}
}
