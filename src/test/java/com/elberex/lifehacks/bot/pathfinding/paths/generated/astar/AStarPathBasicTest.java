/*
 * Tests AStarPathBasic on the host's flat world, where grass is at y 63 and y 64 is the walking
 * layer. Each test sets stone in its own part of x 20 to 30, generates a path between two block
 * middles and checks the result. clearUp then puts air back wherever wall() set stone, so later
 * tests in the shared world find it flat again.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A* over walking steps, on the flat world at x 20..30, away from what other tests use.
 */
public class AStarPathBasicTest
{
    /**
     * Filled by wall() and cleared by clearUp. JUnit makes a new instance for each test, so it
     * only holds the current test's blocks.
     */
    private final List<BlockPos> placed = new ArrayList<>();
    
    @BeforeClass
    public static void startHost() throws Exception
    {
        // Returns at once if another test class has already started the host. start waits for the
        // 25 chunks round chunk 0, 0, which cover x and z -32 to 47, so x 20 to 30 is loaded.
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        Main.runTicks(10);
    }
    
    @After
    public void clearUp()
    {
        for(BlockPos pos : placed)
        {
            WorldHelper.getWorld().func_175656_a(pos, Block.func_149729_e(0).func_176223_P());
        }
    }
    
    /**
     * Stone two blocks high, too high to step or jump onto.
     */
    private void wall(int x, int z)
    {
        for(int y = 64; y <= 65; y++)
        {
            BlockPos pos = new BlockPos(x, y, z);
            WorldHelper.getWorld().func_175656_a(pos, Block.func_149729_e(1).func_176223_P());
            placed.add(pos);
        }
    }
    
    @Test
    public void findsAPathRoundAWall()
    {
        for(int z = -2; z <= 2; z++)
        {
            wall(23, z);
        }
        WayPoint end = new WayPoint(26.5, 64, 0.5);
        AStarPathBasic path = new AStarPathBasic(new WayPoint(20.5, 64, 0.5), end, false);
        path.generate();
        
        assertNotNull(path.getWayPoints());
        assertTrue(path.getLastWayPoint().isSameBlockPos(end));
        // From x 20 to 26 it has to cross x 23, and it does so in air, round the wall.
        for(WayPoint point : path.getWayPoints())
        {
            assertEquals(0, Block.func_149682_b(WorldHelper.getBlockAt(point.toBlockPos())));
        }
    }
    
    @Test
    public void findsNoPathIntoASealedBox()
    {
        for(int x = 25; x <= 27; x++)
        {
            for(int z = 9; z <= 11; z++)
            {
                // All eight blocks round 26, 10 are walled two high, so the end block has no way
                // in.
                if(x != 26 || z != 10)
                {
                    wall(x, z);
                }
            }
        }
        AStarPathBasic path = new AStarPathBasic(new WayPoint(20.5, 64, 10.5), new WayPoint(26.5, 64, 10.5), false);
        path.generate();
        
        // When no route exists, the result is null rather than an empty list.
        assertNull(path.getWayPoints());
    }
}
