/*
 * Starts the host once for the class, then drives commands by typing lines through
 * Main.handleInput and compares the chat lines each one added. say() diffs the chat list before
 * and after, so each assertion sees only the reply to its own line, and saved() rereads
 * retentions.json to check a change was written. Tests that change a retention undo it at their
 * end, since the host and file are shared by every test in the class whatever order JUnit runs
 * them in.
 */
package com.elberex.lifehacks;

import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.util.DataController;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat jobs of commands and retentions, typed as a player would in the started host. Every
 * test leaves the retentions as it found them.
 */
public class RetentionJobsTest
{
    @BeforeClass
    public static void startHost() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        // Gives the host ten ticks to settle before the first line is typed.
        Main.runTicks(10);
    }
    
    /**
     * The chat lines the typed line added, joined by newlines.
     */
    private static String say(String line)
    {
        int before = Main.chat().size();
        Main.handleInput(line);
        List<String> chat = Main.chat();
        // The subList from the old size to the new one holds only the lines added; with none added
        // the join is an empty string.
        return String.join("\n", chat.subList(before, chat.size()));
    }
    
    /**
     * The saved entry of that type in retentions.json.
     */
    private static JsonObject saved(String type) throws Exception
    {
        File file = new File(DataController.minecraftDir, "Sample Mods/retentions.json");
        String contents = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // Parses the whole file as one JSON array and returns the first entry whose type matches;
        // none matching fails the test.
        for(JsonElement entry : new JsonParser().parse(contents).getAsJsonArray())
        {
            if(entry.getAsJsonObject().get("type").getAsString().equals(type))
            {
                return entry.getAsJsonObject();
            }
        }
        throw new AssertionError(type + " is not saved");
    }
    
    @Test
    public void toggleSaysTheNewStateAndSavesIt() throws Exception
    {
        // Lower case boatfly still finds BoatFly, so the name is matched without regard to case;
        // the second toggle puts it back off.
        assertEquals("BoatFly is now on.", say("toggle boatfly"));
        assertTrue(saved("BoatFly").get("active").getAsBoolean());
        assertEquals("BoatFly is now off.", say("toggle BoatFly"));
        assertEquals("No Retention Named Nothing.", say("toggle Nothing"));
    }
    
    @Test
    public void boundKeyTogglesItsRetentionAndIsSaved() throws Exception
    {
        assertEquals("BoatFly is bound to B.", say("bind BoatFly b"));
        // The letter b is saved as key code 48, the code behind the B in the reply.
        assertEquals(48, saved("BoatFly").get("keyCode").getAsInt());
        assertEquals("No key named NOKEY.", say("bind BoatFly NOKEY"));
        
        // Presses B in the host; the list then shows the bound retention switched on, and a second
        // press switches it off.
        Main.handleInput("/key B");
        assertTrue(say("list").contains("BoatFly: on - "));
        Main.runTicks(11);
        Main.handleInput("/key B");
        assertTrue(say("list").contains("BoatFly: off - "));
        Main.runTicks(11);
        
        // Binds BoatFly to key 0 and saves, so later tests do not toggle it by pressing B.
        for(Retention retention : FMLInitializer.retentions)
        {
            if(retention instanceof BindableRentention && retention.getRetentionIdentifier().equals("BoatFly"))
            {
                ((BindableRentention) retention).bind(0);
            }
        }
        DataController.saveRetentions(FMLInitializer.retentions);
    }
    
    @Test
    public void setConvertsTheValueToTheFieldsType() throws Exception
    {
        // The value arrives as text and is saved as the number 3 in the file.
        assertEquals("maxAmount of PeekTwoBuilders is now 3.", say("set PeekTwoBuilders maxAmount 3"));
        assertEquals(3, saved("PeekTwoBuilders").get("maxAmount").getAsInt());
        // setValue is accepted as well as set, and a value that does not parse as an int is
        // refused by name.
        assertEquals("x is not a valid int for maxAmount.", say("setValue PeekTwoBuilders maxAmount x"));
        assertEquals("yes is not a valid boolean for startRight.", say("set PeekTwoBuilders startRight yes"));
        assertEquals("PeekTwoBuilders has no field named depth.", say("set PeekTwoBuilders depth 3"));
        assertEquals("shulkersSaved of PeekTwoBuilders is a ArrayList, which cannot be set from chat.",
                say("set PeekTwoBuilders shulkersSaved x"));
        assertEquals("Usage: set <retention> <field> <value>", say("set PeekTwoBuilders"));
        // Puts maxAmount back to 4 for the other tests.
        say("set PeekTwoBuilders maxAmount 4");
    }
    
    @Test
    public void listShowsEveryRetentionWithItsState()
    {
        String[] lines = say("listRetentions").split("\n");
        // Exactly one chat line per retention, each checked against the pattern name: on|off -
        // text.
        assertEquals(FMLInitializer.retentions.size(), lines.length);
        for(String line : lines)
        {
            assertTrue(line, line.matches("\\w+: (on|off) - .+"));
        }
    }
    
    @Test
    public void helpShowsEveryCommand()
    {
        String help = say("?");
        // Each command gives one line; the contains checks start with a newline so each matches
        // the start of a line after the first.
        assertEquals(FMLInitializer.commands.size(), help.split("\n").length);
        assertTrue(help.contains("\nbind: Binds a key that toggles a retention"));
        assertTrue(help.contains("\nblockesp: Use this command"));
    }
    
    @Test
    public void blockEspDrawsTheChosenBlocksInTheirColour() throws Exception
    {
        say("toggle BlockEsp");
        say("blockesp add 56 255 0 0");
        // Three diamond ore blocks lie in the loaded chunks; the scan runs on other threads.
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds; 36 red lines for three ores is 12 per cube, the 12 edges
        // of a box.
        while(redLines() < 36 && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
        }
        assertEquals(36, redLines());
        // Breaking one of them takes its cube away.
        BlockPos ore = new BlockPos(4, 62, 4);
        Minecraft.func_71410_x().field_71442_b.func_180512_c(ore, EnumFacing.UP);
        // One ore broken leaves two cubes, 2 times 12 = 24 lines.
        assertEquals(24, redLines());
        // Puts the ore back with id 56 so the world is as the other tests expect.
        Minecraft.func_71410_x().field_71441_e.func_175656_a(ore, Block.func_149729_e(56).func_176223_P());
        say("blockesp remove 56");
        say("toggle BlockEsp");
        assertEquals(0, redLines());
    }
    
    private static int redLines()
    {
        // Runs one tick first so the frame counted shows the state just set.
        Main.runTicks(1);
        int count = 0;
        for(String line : Main.lastFrame().lines)
        {
            // Counts lines whose colour is ff0000, the colour given as 255 0 0.
            if(line.endsWith(" ff0000"))
            {
                count++;
            }
        }
        return count;
    }
}
