/*
 * Maps block positions to Cube objects, building and drawing a cube on the first add and erasing
 * it on every removal path. Cubes can be removed by single position, by chunk or by block type,
 * and each erase is paired with dropping its map entry so the map and what is drawn stay in step.
 * alignWithGrid decides whether a cube snaps to the block's corner or sits at the given point.
 */
package com.elberex.lifehacks.gui;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.objects.Cube;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/**
 * The drawn cubes of one feature, at most one per block position; adding at a position that has a
 * cube recolours it. Synchronized, as scan threads and the game thread both call it.
 */
public class CubeList
{
    private final boolean alignWithGrid;
    /**
     * Keyed by block position, so two points inside the same block share one cube.
     */
    private final Map<BlockPos, Cube> cubes = new HashMap<>();
    
    public CubeList(boolean alignWithGrid)
    {
        this.alignWithGrid = alignWithGrid;
    }
    
    public synchronized void add(WayPoint point, Color color)
    {
        BlockPos blockPos = point.toBlockPos();
        Cube cube = cubes.get(blockPos);
        if(cube != null)
        {
            cube.setColor(color);
            return;
        }
        // An aligned cube starts at the block's corner, the floored point.
        cube = new Cube(alignWithGrid ? new WayPoint(blockPos) : point, alignWithGrid, color);
        // The cube is generated and drawn before it is stored, so every cube in the map has
        // already been drawn.
        cube.generate();
        cube.draw();
        cubes.put(blockPos, cube);
    }
    
    public synchronized void remove(WayPoint point)
    {
        Cube cube = cubes.remove(point.toBlockPos());
        if(cube != null)
        {
            cube.erase();
        }
    }
    
    /**
     * Removes the cubes whose block lies in the chunk.
     */
    public synchronized void remove(Chunk chunk)
    {
        Iterator<Map.Entry<BlockPos, Cube>> iterator = cubes.entrySet().iterator();
        while(iterator.hasNext())
        {
            Map.Entry<BlockPos, Cube> entry = iterator.next();
            BlockPos blockPos = entry.getKey();
            // Shifting a block coordinate right by four gives its chunk index and floors for
            // negatives too: x = -1 gives -1, x = 17 gives 1. Both axes must match the chunk's own
            // indices.
            if(blockPos.func_177958_n() >> 4 == chunk.field_76635_g
                    && blockPos.func_177952_p() >> 4 == chunk.field_76647_h)
            {
                entry.getValue().erase();
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // entries are being walked.
                iterator.remove();
            }
        }
    }
    
    /**
     * Removes the cubes whose position now holds that block type.
     */
    public synchronized void remove(Block block)
    {
        Iterator<Map.Entry<BlockPos, Cube>> iterator = cubes.entrySet().iterator();
        while(iterator.hasNext())
        {
            Map.Entry<BlockPos, Cube> entry = iterator.next();
            if(holds(entry.getKey(), block))
            {
                entry.getValue().erase();
                iterator.remove();
            }
        }
    }
    
    /**
     * Recolours the cubes whose position now holds that block type.
     */
    public synchronized void updateBlock(Block block, Color color)
    {
        for(Map.Entry<BlockPos, Cube> entry : cubes.entrySet())
        {
            if(holds(entry.getKey(), block))
            {
                entry.getValue().setColor(color);
            }
        }
    }
    
    public synchronized void eraseAll()
    {
        for(Cube cube : cubes.values())
        {
            cube.erase();
        }
        cubes.clear();
    }
    
    /**
     * True when the world is there and the block at the position is of that type, compared by
     * unlocalized name.
     */
    private boolean holds(BlockPos blockPos, Block block)
    {
        // With no world loaded every check fails, so nothing is removed or recoloured; block names
        // are compared rather than block objects.
        return WorldHelper.getWorld() != null
                && WorldHelper.getBlockAt(blockPos).func_149739_a().equals(block.func_149739_a());
    }
}
