// Stand-in for Forge 1.12.2 (host), not its code: the base of events posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Forge's events also have a result (allow, deny, default), which this one lacks.
 */
public class Event
{
    private boolean canceled;

    /** Whether the event's class (or a superclass) is @Cancelable. */
    public boolean isCancelable()
    {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass())
        {
            if (type.isAnnotationPresent(Cancelable.class))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable())
        {
            throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: "
                    + getClass().getCanonicalName());
        }
        canceled = cancel;
    }
}
