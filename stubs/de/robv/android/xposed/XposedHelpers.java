// Stand-in for the Xposed framework's XposedHelpers (no registry serves the Xposed API):
// finds the real class, method or constructor (or fails with an unchecked error, as the framework
// does) and records the hook. runHooks is the host's part: the hooked code calls it where the
// framework would run the recorded hooks.
package de.robv.android.xposed;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XposedHelpers {
	// Hooks recorded per hooked method or constructor
	public static final Map<Member, List<XC_MethodHook>> hooks = new HashMap<Member, List<XC_MethodHook>>();

	public static final class ClassNotFoundError extends Error {
		public ClassNotFoundError(Throwable cause) {
			super(cause);
		}
	}

	// A null class loader means the framework's own classes
	public static Class<?> findClass(String className, ClassLoader classLoader) {
		try {
			return Class.forName(className, false, classLoader == null ? XposedHelpers.class.getClassLoader() : classLoader);
		} catch (ClassNotFoundException e) {
			throw new ClassNotFoundError(e);
		}
	}

	// The last argument is the hook, the ones before it the parameter types
	public static void findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
		try {
			hook(clazz.getDeclaredMethod(methodName, types(parameterTypesAndCallback)), parameterTypesAndCallback);
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
		}
	}

	public static void findAndHookConstructor(Class<?> clazz, Object... parameterTypesAndCallback) {
		try {
			hook(clazz.getDeclaredConstructor(types(parameterTypesAndCallback)), parameterTypesAndCallback);
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError(clazz.getName() + "#<init>");
		}
	}

	private static Class<?>[] types(Object[] parameterTypesAndCallback) {
		Class<?>[] types = new Class<?>[parameterTypesAndCallback.length - 1];
		for (int i = 0; i < types.length; i++) {
			types[i] = (Class<?>) parameterTypesAndCallback[i];
		}
		return types;
	}

	private static void hook(Member member, Object[] parameterTypesAndCallback) {
		if (!hooks.containsKey(member)) {
			hooks.put(member, new ArrayList<XC_MethodHook>());
		}
		hooks.get(member).add((XC_MethodHook) parameterTypesAndCallback[parameterTypesAndCallback.length - 1]);
	}

	// Runs the hooks recorded for a method or constructor before its body; a hook that throws is
	// logged and the method goes on, as in the framework
	public static void runHooks(Member member, Object thisObject, Object... args) {
		if (!hooks.containsKey(member)) {
			return;
		}
		for (XC_MethodHook hook : hooks.get(member)) {
			XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
			param.thisObject = thisObject;
			param.args = args;
			try {
				hook.beforeHookedMethod(param);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}
}
