/*
 * Wraps the client world for block and loaded-state lookups and tracks loaded chunks from Forge
 * chunk events. Each handler copies the current list, changes the copy and publishes it under the
 * class lock, then tells every subscriber outside the lock. Subscribers sit in a copy-on-write
 * list, so one can be added while an event is being sent to the others.
 */
package com.elberex.lifehacks.util.minecraft;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.events.ChunkEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Reads the client's world and keeps the list of loaded chunks from Forge's chunk events; an
 * instance must be on the event bus. Subscribers are told of each load and unload.
 */
public class WorldHelper
{
    /**
     * Replaced, never changed, on each load and unload, so a list handed out stays whole while
     * scan threads walk it.
     */
    private static volatile ArrayList<Chunk> loadedChunks = new ArrayList<>();
    private static final List<ChunkEventListener> chunkSubscribers = new CopyOnWriteArrayList<>();
    
    public static WorldClient getWorld()
    {
        return Minecraft.func_71410_x().field_71441_e;
    }
    
    public static Block getBlockAt(BlockPos blockPos)
    {
        return getWorld().func_180495_p(blockPos).func_177230_c();
    }
    
    public static boolean isLoaded(WayPoint wayPoint)
    {
        // Tests the world for null first, so the answer is false rather than a failure when there
        // is no world.
        return getWorld() != null && getWorld().func_175667_e(wayPoint.toBlockPos());
    }
    
    /**
     * The chunks loaded now; do not change the list returned.
     */
    public static ArrayList<Chunk> getLoadedChunks()
    {
        return loadedChunks;
    }
    
    public static void addChunkSubscriber(ChunkEventListener listener)
    {
        chunkSubscribers.add(listener);
    }
    
    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event)
    {
        // The class lock makes concurrent load and unload events copy and replace one after
        // another; without it one event's new list could overwrite the other's.
        synchronized(WorldHelper.class)
        {
            ArrayList<Chunk> chunks = new ArrayList<>(loadedChunks);
            chunks.add(event.getChunk());
            loadedChunks = chunks;
        }
        // Listeners run after the lock is released, so a slow one does not hold up the next chunk
        // event's list update.
        for(ChunkEventListener listener : chunkSubscribers)
        {
            listener.onLoad(event.getChunk());
        }
    }
    
    @SubscribeEvent
    public void onChunkUnload(ChunkEvent.Unload event)
    {
        synchronized(WorldHelper.class)
        {
            ArrayList<Chunk> chunks = new ArrayList<>(loadedChunks);
            // remove(Object) drops only the first equal entry and leaves the list as it was when
            // the chunk is not in it.
            chunks.remove(event.getChunk());
            loadedChunks = chunks;
        }
        for(ChunkEventListener listener : chunkSubscribers)
        {
            listener.onUnload(event.getChunk());
        }
    }
}
