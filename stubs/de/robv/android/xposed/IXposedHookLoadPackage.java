// Stand-in for the Xposed framework's IXposedHookLoadPackage (no registry serves the Xposed API):
// a module's hook, called when an app's package is loaded.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
	void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
