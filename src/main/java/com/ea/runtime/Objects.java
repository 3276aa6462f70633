package com.ea.runtime;

import com.ea.runtime.annotations.SimpleProperty;
import com.ea.runtime.variants.StringVariant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class Objects {

	/**
	 * Gives the object's properties their designer defaults: each public setter whose
	 * @SimpleProperty (on the method or, the nearest first, on a type it implements) has an
	 * initializer is called with that initializer read by the property's type.
	 */
	public static void initializeProperties(Object object) {
		for (Method method : object.getClass().getMethods()) {
			if (method.getParameterTypes().length != 1) {
				continue;
			}
			SimpleProperty property = findProperty(object.getClass(), method);
			if (property == null || property.initializer().length() == 0) {
				continue;
			}
			try {
				method.invoke(object, value(property.type(), property.initializer()));
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Looks on the classes first, then on their interfaces breadth-first, so that an interface's
	 * own declaration wins over the one it overrides.
	 */
	private static SimpleProperty findProperty(Class<?> type, Method method) {
		List<Class<?>> types = new ArrayList<Class<?>>();
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			types.add(c);
		}
		for (int i = 0; i < types.size(); i++) {
			Class<?> c = types.get(i);
			try {
				SimpleProperty property = c.getDeclaredMethod(method.getName(), method.getParameterTypes()).getAnnotation(SimpleProperty.class);
				if (property != null) {
					return property;
				}
			} catch (NoSuchMethodException e) {
			}
			for (Class<?> i2 : c.getInterfaces()) {
				if (!types.contains(i2)) {
					types.add(i2);
				}
			}
		}
		return null;
	}

	private static Object value(String type, String initializer) {
		if (type.equals("simple.integer") || type.equals("simple.color") || type.equals("simple.justification") || type.equals("simple.typeface")) {
			return (int) Double.parseDouble(initializer);
		} else if (type.equals("simple.single")) {
			return Float.parseFloat(initializer);
		} else if (type.equals("simple.boolean")) {
			return Boolean.parseBoolean(initializer);
		} else if (type.equals("simple.layout")) {
			return StringVariant.getStringVariant(initializer);
		} else if (initializer.length() >= 2 && initializer.startsWith("\"") && initializer.endsWith("\"")) {
			return initializer.substring(1, initializer.length() - 1);
		}
		return initializer;
	}
}
