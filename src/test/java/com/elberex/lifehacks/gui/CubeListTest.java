/*
 * Tests CubeList by what the host draws. Each test adds cubes, runs one tick and counts the
 * frame's lines in its own colour, 12 per cube. The tests rely on the flat world having diamond
 * ore at 4 62 4 and 4 62 5 and grass at 4 63 4. eraseAll at the end of each test keeps its cubes
 * out of later frames.
 */
package com.elberex.lifehacks.gui;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.awt.Color;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.world.chunk.Chunk;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * One cube per block position, counted by the lines the next frame draws in the test's colours.
 */
public class CubeListTest
{
    private static final Color SHOWN = new Color(0x12, 0x34, 0x56);
    private static final Color OTHER = new Color(0x65, 0x43, 0x21);
    
    @BeforeClass
    public static void startHost() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        Main.runTicks(10);
    }
    
    private static int lines(Color color)
    {
        Main.runTicks(1);
        // Frame lines end in a space and six lowercase hex digits. The mask drops alpha, so SHOWN
        // matches " 123456".
        String end = String.format(" %06x", color.getRGB() & 0xFFFFFF);
        int count = 0;
        for(String line : Main.lastFrame().lines)
        {
            if(line.endsWith(end))
            {
                count++;
            }
        }
        return count;
    }
    
    @Test
    public void addAtATakenBlockPositionRecolours()
    {
        CubeList cubes = new CubeList(true);
        cubes.add(new WayPoint(4.3, 62.9, 4.7), OTHER);
        // 4.3, 62.9, 4.7 floors to this same block, so this call recolours the first cube instead
        // of adding one: 24 SHOWN lines for two cubes and none in OTHER.
        cubes.add(new WayPoint(4, 62, 4), SHOWN);
        cubes.add(new WayPoint(-5.5, 60.2, 3.5), SHOWN);
        assertEquals(0, lines(OTHER));
        assertEquals(24, lines(SHOWN));
        // -5.9, 60, 3.1 floors to -6, 60, 3, which is the third cube's block.
        cubes.remove(new WayPoint(-5.9, 60, 3.1));
        assertEquals(12, lines(SHOWN));
        cubes.eraseAll();
        assertEquals(0, lines(SHOWN));
    }
    
    @Test
    public void removeByChunkTakesTheCubesInsideIt()
    {
        CubeList cubes = new CubeList(true);
        cubes.add(new WayPoint(4, 62, 4), SHOWN);
        cubes.add(new WayPoint(15, 62, 15), SHOWN);
        cubes.add(new WayPoint(-6, 60, 3), SHOWN);
        for(Chunk chunk : WorldHelper.getLoadedChunks())
        {
            // Chunk 0, 0 spans x and z 0 to 15, which holds the first two cubes. -6, 60, 3 lies in
            // chunk -1, 0 and stays, leaving 12 lines.
            if(chunk.field_76635_g == 0 && chunk.field_76647_h == 0)
            {
                cubes.remove(chunk);
            }
        }
        assertEquals(12, lines(SHOWN));
        cubes.eraseAll();
    }
    
    @Test
    public void blockTypeIsReadAtEachCubesPosition()
    {
        CubeList cubes = new CubeList(true);
        cubes.add(new WayPoint(4, 62, 4), SHOWN);
        cubes.add(new WayPoint(4, 62, 5), SHOWN);
        cubes.add(new WayPoint(4, 63, 4), SHOWN);
        Block diamondOre = Block.func_149729_e(56);
        // Only 4 62 4 and 4 62 5 are diamond ore, so two cubes turn OTHER and the cube on grass
        // stays SHOWN.
        cubes.updateBlock(diamondOre, OTHER);
        assertEquals(24, lines(OTHER));
        assertEquals(12, lines(SHOWN));
        cubes.remove(diamondOre);
        assertEquals(0, lines(OTHER));
        assertEquals(12, lines(SHOWN));
        cubes.eraseAll();
    }
}
