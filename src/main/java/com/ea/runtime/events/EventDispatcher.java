package com.ea.runtime.events;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes a component's events to the handler methods named <componentName>$<eventName>.
 */
public final class EventDispatcher {

	private static final List<Registration> registrations = new ArrayList<Registration>();

	private static final class Registration {
		final Object handler;
		final String componentName;
		final String eventName;

		Registration(Object handler, String componentName, String eventName) {
			this.handler = handler;
			this.componentName = componentName;
			this.eventName = eventName;
		}
	}

	/**
	 * A new handler of the same class for the same component and event replaces the earlier one,
	 * so a window made again is not handled twice through its static field.
	 */
	public static synchronized void registerEvent(Object handler, String componentName, String eventName) {
		for (int i = registrations.size() - 1; i >= 0; i--) {
			Registration r = registrations.get(i);
			if (r.handler.getClass() == handler.getClass() && r.componentName.equals(componentName) && r.eventName.equals(eventName)) {
				registrations.remove(i);
			}
		}
		registrations.add(new Registration(handler, componentName, eventName));
	}

	/**
	 * Calls <componentName>$<eventName>(args) on each handler registered for the event whose
	 * field <componentName> holds the component. Returns whether any handler was called.
	 */
	public static boolean dispatchEvent(Object component, String eventName, Object... args) {
		List<Registration> current;
		synchronized (EventDispatcher.class) {
			current = new ArrayList<Registration>(registrations);
		}
		boolean handled = false;
		for (Registration r : current) {
			if (!r.eventName.equals(eventName)) {
				continue;
			}
			try {
				Field field = r.handler.getClass().getField(r.componentName);
				if (field.get(r.handler) != component) {
					continue;
				}
				String methodName = r.componentName + "$" + eventName;
				for (Method method : r.handler.getClass().getMethods()) {
					if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
						method.invoke(r.handler, args);
						handled = true;
						break;
					}
				}
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				if (e.getCause() instanceof Error) {
					throw (Error) e.getCause();
				}
				throw new RuntimeException(e.getCause());
			}
		}
		return handled;
	}
}
