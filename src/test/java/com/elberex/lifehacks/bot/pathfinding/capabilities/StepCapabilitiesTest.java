/*
 * Starts the host, puts block 1 at STEP and asks MoveOneBlock and JumpOneBlock whether given steps
 * can be taken, then clears the block after the class. The waypoints are block centres in a row
 * along x at z 20: BEFORE and BESIDE lead up to the step, ON_TOP stands on it and BEYOND lies past
 * it.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Which one-block steps MoveOneBlock and JumpOneBlock take, round a stone step at (22, 64, 20) on
 * the flat world.
 */
public class StepCapabilitiesTest
{
    private static final BlockPos STEP = new BlockPos(22, 64, 20);
    private static final WayPoint BEFORE = new WayPoint(20.5, 64, 20.5);
    private static final WayPoint BESIDE = new WayPoint(21.5, 64, 20.5);
    private static final WayPoint ON_TOP = new WayPoint(22.5, 65, 20.5);
    private static final WayPoint BEYOND = new WayPoint(23.5, 64, 20.5);
    
    @BeforeClass
    public static void placeTheStep() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        Main.runTicks(10);
        set(STEP, 1);
    }
    
    @AfterClass
    public static void takeTheStepAway()
    {
        set(STEP, 0);
    }
    
    private static void set(BlockPos pos, int blockId)
    {
        // Sets the default state of the block with that id: 1 places the step, 0 clears it.
        WorldHelper.getWorld().func_175656_a(pos, Block.func_149729_e(blockId).func_176223_P());
    }
    
    @Test
    public void moveOneBlockWalksFlatOrDownToANeighbourOnly()
    {
        assertTrue(new MoveOneBlock(BEFORE, BESIDE, false).canTraverse());
        assertTrue(new MoveOneBlock(ON_TOP, BEYOND, false).canTraverse());
        assertFalse(new MoveOneBlock(BESIDE, ON_TOP, false).canTraverse());
        // Two blocks along x is not a neighbour, so the move is refused even on flat ground.
        assertFalse(new MoveOneBlock(BEFORE, BEFORE.addX(2), false).canTraverse());
        // Diagonally past the step's corner, and past nothing.
        assertFalse(new MoveOneBlock(BESIDE, new WayPoint(22.5, 64, 21.5), false).canTraverse());
        assertTrue(new MoveOneBlock(new WayPoint(21.5, 64, 21.5), new WayPoint(22.5, 64, 22.5), false).canTraverse());
    }
    
    @Test
    public void jumpOneBlockClimbsOneBlockWithHeadroomOnly()
    {
        assertTrue(new JumpOneBlock(BESIDE, ON_TOP, false).canTraverse());
        assertFalse(new JumpOneBlock(BEFORE, BESIDE, false).canTraverse());
        // y 66 is two above BESIDE's feet, the space the jump rises through; it is set only for
        // this check and cleared in finally.
        BlockPos overHead = new BlockPos(21, 66, 20);
        set(overHead, 1);
        try
        {
            assertFalse(new JumpOneBlock(BESIDE, ON_TOP, false).canTraverse());
        }
        finally
        {
            set(overHead, 0);
        }
    }
}
