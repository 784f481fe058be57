// Stand-in for Forge's event bus: calls the @SubscribeEvent methods of registered objects whose parameter takes
// the event; a registry event only where the parameter's type argument is the registry's type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener) {
		listeners.add(listener);
	}

	public void post(Object event) throws ReflectiveOperationException {
		// Sees only methods the listener's class declares, private ones included; Forge's bus
		// takes its public methods, inherited ones too.
		for (Object listener : listeners)
			for (Method method : listener.getClass().getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
						&& (!(event instanceof RegistryEvent.Register) || typeArgument(method) == ((RegistryEvent.Register<?>) event).type)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
	}

	private static Type typeArgument(Method method) {
		Type argument = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		return argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
	}
}
