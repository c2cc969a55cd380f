// Stand-in for Forge 1.12.2 (host), not its code: posted at the start and end of each client tick and each frame.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's tick events also carry a type, and Forge adds server, world and player tick events.
 */
public class TickEvent extends Event
{
    public enum Phase
    {
        START, END
    }

    public final Phase phase;

    /** The stand-in has no integrated server, so every tick it posts is the client's. */
    public final Side side = Side.CLIENT;

    public TickEvent(Phase phase)
    {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            super(phase);
        }
    }

    public static class RenderTickEvent extends TickEvent
    {
        public final float renderTickTime;

        public RenderTickEvent(Phase phase, float renderTickTime)
        {
            super(phase);
            this.renderTickTime = renderTickTime;
        }
    }
}
