// Stand-in for Forge 1.12.2 (host), not its code: calls @SubscribeEvent methods by event type, in registration order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * There are no priorities, unregistering or generic filtering here, while Forge orders handlers by
 * EventPriority before registration order and can unregister an object.
 */
public class EventBus
{
    /** One handler method of a registered object. */
    private static final class Listener
    {
        final Object target;
        final Method method;
        final Class<?> eventType;

        Listener(Object target, Method method)
        {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
        }
    }

    /** Safe to register on one thread while another posts. */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<Object> registered = new CopyOnWriteArrayList<>();

    /** Every public @SubscribeEvent method with one Event parameter; an object registered twice is ignored. */
    public synchronized void register(Object target)
    {
        for (Object known : registered)
        {
            if (known == target)
            {
                return;
            }
        }
        registered.add(target);
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
            {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
                {
                    throw new IllegalArgumentException(method + ": a @SubscribeEvent method takes one Event");
                }
                method.setAccessible(true);
                listeners.add(new Listener(target, method));
            }
        }
    }

    /**
     * Calls every handler whose parameter type the event is an instance of; once canceled the
     * rest are skipped. A handler's exception propagates. Returns whether it was canceled.
     */
    public boolean post(Event event)
    {
        for (Listener listener : listeners)
        {
            if (event.isCanceled())
            {
                // This stops at the first cancel, while Forge keeps going and still calls handlers
                // marked receiveCanceled.
                break;
            }
            if (listener.eventType.isInstance(event))
            {
                try
                {
                    listener.method.invoke(listener.target, event);
                }
                catch (InvocationTargetException e)
                {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException)
                    {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error)
                    {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
