/*
 * Starts the host once and checks the start-up work (mixin config, the saved retention file,
 * options, the disconnect hook), then drives retentions that act on the world. Tests that change
 * client fields or toggle a retention put them back in finally blocks or by toggling again, since
 * every test shares one host. Where the values checked come from the world, they are read first
 * and asserted after the cleanup, so a failing check does not leave a retention on.
 */
package com.elberex.lifehacks;

import com.elberex.lifehacks.gui.DisconnectHook;
import com.elberex.lifehacks.util.DataController;
import com.elberex.lifehacks.util.objects.JumboModOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.spongepowered.asm.mixin.Mixins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start's own jobs (coremod, postInit, options, disconnect) and the retentions that act on the
 * world (BoatFly, PeekTwoBuilders, Test), run in the started host.
 */
public class StartJobsTest
{
    @BeforeClass
    public static void startHost() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        Main.runTicks(10);
    }
    
    @Test
    public void coremodRegistersTheMixinConfig()
    {
        assertTrue(Mixins.getConfigs().toString().contains("mixinsLifeHacks.json"));
    }
    
    @Test
    public void postInitSavesEveryRetentionSubclass() throws Exception
    {
        File file = new File(DataController.minecraftDir, "Sample Mods/retentions.json");
        Set<String> types = new HashSet<>();
        for(JsonElement entry : new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), "UTF-8"))
                .getAsJsonArray())
        {
            types.add(entry.getAsJsonObject().get("type").getAsString());
        }
        // Four distinct types, and PeekTwoBuilders among them, must be in the file after postInit.
        assertEquals(4, types.size());
        assertTrue(types.contains("PeekTwoBuilders"));
    }
    
    @Test
    public void optionsAreSavedAndReadBack()
    {
        // setOptions must both write options.txt and change what DataController.options returns,
        // as the next lines check.
        JumboModOptions.setOptions(new JumboModOptions(true, false, "token", 12, "Steve"));
        assertTrue(new File(DataController.minecraftDir, "Sample Mods/options.txt").isFile());
        assertEquals("Steve", DataController.options.getUsername());
        assertEquals(12, DataController.options.getOpenMenuKey());
    }
    
    @Test
    public void disconnectLeavesTheWorld()
    {
        Minecraft mc = Minecraft.func_71410_x();
        WorldClient world = mc.field_71441_e;
        EntityPlayerSP player = mc.field_71439_g;
        // Keeps the world and player so finally can put them back, as the other tests need both.
        try
        {
            new DisconnectHook().disconnect();
            assertNull(mc.field_71441_e);
            assertNull(mc.field_71439_g);
        }
        finally
        {
            mc.field_71441_e = world;
            mc.field_71439_g = player;
        }
    }
    
    @Test
    public void boatFlyRisesWhileJumpIsHeldAndSinksAfter()
    {
        Main.handleInput("toggle BoatFly");
        Main.handleInput("/ride");
        // The entity ridden after /ride; its y is read at the start, after eight ticks with space
        // held, and six ticks later.
        Entity boat = Minecraft.func_71410_x().field_71439_g.func_184187_bx();
        double start = boat.field_70163_u;
        Main.handleInput("/key SPACE");
        Main.runTicks(8);
        double top = boat.field_70163_u;
        Main.runTicks(6);
        double after = boat.field_70163_u;
        Main.handleInput("/ride");
        Main.handleInput("toggle BoatFly");
        Main.runTicks(20);
        // Asserted only after BoatFly is toggled off: a rise of more than three blocks in eight
        // ticks, then a fall.
        assertTrue(top > start + 3);
        assertTrue(after < top);
    }
    
    @Test
    public void peekGroupsIdenticalShulkerBoxesWithACount()
    {
        Main.handleInput("toggle PeekTwoBuilders");
        // The list is rebuilt once every 101 tick events, four of which come each tick.
        Main.runTicks(30);
        Main.Frame frame = Main.lastFrame();
        Main.handleInput("toggle PeekTwoBuilders");
        // The texts 2 and 1 are the counts drawn for the grouped boxes.
        assertTrue(frame.texts.contains("2"));
        assertTrue(frame.texts.contains("1"));
        assertTrue(frame.items.contains("minecraft:stone"));
    }
    
    @Test
    public void testRetentionPrintsWhetherSlotNineHasAnItemsList() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Main.handleInput("toggle Test");
        // Captures System.out only around the one tick, with autoflush, and finally restores it
        // and toggles Test off.
        System.setOut(new PrintStream(printed, true));
        try
        {
            Main.runTicks(1);
        }
        finally
        {
            System.setOut(out);
            Main.handleInput("toggle Test");
        }
        // Slot 9 holds a shulker box, whose Items list lies under BlockEntityTag.
        assertTrue(printed.toString().contains("false"));
    }
}
