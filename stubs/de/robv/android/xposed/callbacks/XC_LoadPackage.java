// Stand-in for the Xposed framework's XC_LoadPackage (no registry serves the Xposed API):
// LoadPackageParam names the package being loaded and the class loader of its code.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
	public static class LoadPackageParam {
		public String packageName;
		public ClassLoader classLoader;
	}
}
