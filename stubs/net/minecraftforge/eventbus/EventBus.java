// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Method> handlers = new LinkedHashSet<>();

    public void register(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(method);
        }
    }

    public boolean post(Object event) throws ReflectiveOperationException {
        for (Method method : handlers) {
            // Keeps calling handlers after cancellation; Forge skips those not set to receive
            // canceled.
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        }
        return event instanceof Event cancelable && cancelable.isCanceled();
    }
}
