/*
 * Base type for callbacks that receive a chunk when it loads and when it unloads.
 */
package com.elberex.lifehacks.events;

import net.minecraft.world.chunk.Chunk;

public abstract class ChunkEventListener
{
    public abstract void onLoad(Chunk chunk);
    public abstract void onUnload(Chunk chunk);
}
