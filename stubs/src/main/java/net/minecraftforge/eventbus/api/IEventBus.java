// Stand-in for Forge's IEventBus: register(Class) takes its static handlers, register(Object) the instance's; post hands an event to every handler whose parameter type it is, highest priority first.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IEventBus {
	private record Listener(Object target, Method method, EventPriority priority) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1
					|| !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			method.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, method, sub.priority()));
		}
	}

	/**
	 * Returns the event itself, where Forge's post returns whether it was cancelled; nothing here
	 * can cancel an event.
	 */
	public <T extends Event> T post(T event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners)
			if (l.method.getParameterTypes()[0].isInstance(event))
				matching.add(l);
		matching.sort(Comparator.comparing(Listener::priority));
		for (Listener l : matching) {
			try {
				l.method.invoke(l.target, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Handler " + l.method + " failed", e.getCause() != null ? e.getCause() : e);
			}
		}
		return event;
	}
}
