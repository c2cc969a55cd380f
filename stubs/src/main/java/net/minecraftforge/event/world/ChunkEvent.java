// Stand-in for Forge 1.12.2 (host), not its code: events of a chunk loaded into or dropped from the client's world.
package net.minecraftforge.event.world;

import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's chunk events also carry the world.
 */
public class ChunkEvent extends Event
{
    private final Chunk chunk;

    public ChunkEvent(Chunk chunk)
    {
        this.chunk = chunk;
    }

    public Chunk getChunk()
    {
        return chunk;
    }

    public static class Load extends ChunkEvent
    {
        public Load(Chunk chunk)
        {
            super(chunk);
        }
    }

    public static class Unload extends ChunkEvent
    {
        public Unload(Chunk chunk)
        {
            super(chunk);
        }
    }
}
