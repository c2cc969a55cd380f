/*
 * Tests DataController saving and loading retentions in Sample Mods/retentions.json. Before each
 * test, minecraftDir points to a new empty temporary folder, and after the test it is set back.
 * This leaves the game's own file untouched and lets every test start with no file. The host is
 * started so that the mod's own PeekTwoBuilders in FMLInitializer.retentions can be saved as it
 * stands.
 */
package com.elberex.lifehacks.util;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.retentions.subclasses.BlockEsp;
import com.elberex.lifehacks.retentions.subclasses.BoatFly;
import com.elberex.lifehacks.retentions.subclasses.PeekTwoBuilders;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Saving and loading retentions, in a folder of its own so the game's saved file is left alone.
 */
public class DataControllerTest
{
    private String gameDir;
    
    @BeforeClass
    public static void startHost() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
    }
    
    @Before
    public void useOwnFolder() throws Exception
    {
        gameDir = DataController.minecraftDir;
        DataController.minecraftDir = Files.createTempDirectory("retentions").toString();
    }
    
    @After
    public void useGameFolder()
    {
        DataController.minecraftDir = gameDir;
    }
    
    @Test
    public void savedRetentionsLoadAsTheClassTheirTypeNames()
    {
        // With no file yet, loading gives null rather than an empty list.
        assertNull(DataController.loadRetentions());
        ArrayList<Retention> retentions = new ArrayList<>();
        BoatFly boatFly = new BoatFly();
        // Loading picks each class by this type string, so it is set by hand on these new
        // instances.
        boatFly.setType("BoatFly");
        boatFly.toggleActive();
        BlockEsp blockEsp = new BlockEsp();
        blockEsp.setType("BlockEsp");
        blockEsp.addBlockType(Block.func_149729_e(56), new Color(255, 0, 0, 128));
        retentions.add(blockEsp);
        retentions.add(boatFly);
        // The game's PeekTwoBuilders, once it has listed the shulker boxes on the ground.
        Main.handleInput("toggle PeekTwoBuilders");
        Main.runTicks(30);
        for(Retention retention : FMLInitializer.retentions)
        {
            if(retention instanceof PeekTwoBuilders)
            {
                retentions.add(retention);
            }
        }
        DataController.saveRetentions(retentions);
        
        ArrayList<Retention> loaded = DataController.loadRetentions();
        // The saved order is kept (BlockEsp, BoatFly, then PeekTwoBuilders), and each active state
        // comes back with its entry.
        assertEquals(3, loaded.size());
        assertTrue(loaded.get(0) instanceof BlockEsp);
        assertTrue(loaded.get(1) instanceof BoatFly);
        assertTrue(loaded.get(1).isActive());
        assertTrue(loaded.get(2) instanceof PeekTwoBuilders);
        assertTrue(loaded.get(2).isActive());
        // The colour is stored as Color.getRGB with alpha included: alpha 128 with red 255 is
        // 0x80FF0000, which is the negative int -2130771968.
        assertTrue(DataController.scanFileContents(new File(DataController.minecraftDir, "Sample Mods/retentions.json"))
                .contains("\"color\":" + new Color(255, 0, 0, 128).getRGB()));
        Main.handleInput("toggle PeekTwoBuilders");
    }
    
    @Test
    public void entriesThatCannotBeReadAreLeftOut()
    {
        File file = DataController.checkForLocalPath(DataController.minecraftDir, "/Sample Mods/retentions.json");
        assertNull(DataController.loadRetentions());
        // The first write replaces the file and the second appends to it. The BoatFly entry with
        // active as an array and the entry of type Gone are left out, so only Test loads.
        DataController.writeContents(file, "[{\"type\":\"BoatFly\",\"active\":[1]},{\"type\":\"Gone\"},", false);
        DataController.writeContents(file, "{\"type\":\"Test\",\"active\":true}]", true);
        ArrayList<Retention> loaded = DataController.loadRetentions();
        assertEquals(1, loaded.size());
        assertEquals("Test", loaded.get(0).getRetentionIdentifier());
        assertTrue(loaded.get(0).isActive());
    }
}
