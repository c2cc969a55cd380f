/*
 * Runs bot goals in the shared host and checks where the player ended up, which blocks it stood in
 * and which it broke. run() types a line and steps the host one tick at a time, recording each new
 * block the player stands in and the most lines any frame drew, until a chat phrase appears or no
 * goal is left. A Forge listener registered once collects broken positions in a static list that
 * each test clears before use. After every test backToStart empties the queue, skips any running
 * goal, resets the look and puts the player back at the start with no sideways motion.
 */
package com.elberex.lifehacks.bot;

import com.elberex.lifehacks.bot.inventory.InventoryManager;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The bot's jobs, typed as a player would in the started host, from the player's start at
 * (0.5, 64, 0.5). Each test puts the player back there.
 */
public class BotJobsTest
{
    /**
     * Filled by BreakListener and shared by every test, so a test clears it before the goal whose
     * breaks it checks.
     */
    private static final List<BlockPos> broken = new ArrayList<>();
    
    /**
     * The blocks the player stood in while the last line ran, each change once.
     */
    private final List<BlockPos> visited = new ArrayList<>();
    
    /**
     * The largest line count of any frame during the last run(), used to tell whether a search was
     * drawn.
     */
    private int mostLinesDrawn;
    
    @BeforeClass
    public static void startHost() throws Exception
    {
        Main.start(Files.createTempDirectory("lifehacks").toFile());
        Main.runTicks(10);
        // Registered once for the class; onBreak records each broken position in the order the
        // events come.
        MinecraftForge.EVENT_BUS.register(new BreakListener());
    }
    
    public static class BreakListener
    {
        @SubscribeEvent
        public void onBreak(BlockEvent.BreakEvent event)
        {
            broken.add(event.getPos());
        }
    }
    
    @After
    public void backToStart()
    {
        // Clears the queue before skipping, since a skip starts the next queued goal.
        GoalManager.clear();
        if(GoalManager.getCurrentGoal() != null)
        {
            GoalManager.skip();
        }
        Main.handleInput("/look");
        EntityPlayerSP player = player();
        player.func_70107_b(0.5, 64, 0.5);
        // Zeroes horizontal motion so the player does not slide on from the reset spot.
        player.field_70159_w = 0;
        player.field_70179_y = 0;
        Main.runTicks(10);
    }
    
    private static EntityPlayerSP player()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }
    
    private static BlockPos playerBlock()
    {
        // BlockPos from doubles floors each coordinate, so (0.5, 64, 0.5) is block (0, 64, 0).
        return new BlockPos(player().field_70165_t, player().field_70163_u, player().field_70161_v);
    }
    
    /**
     * Types the line, then runs ticks (at most maxTicks), 5 ms apart to give the goals' threads
     * time, until the chat says until, or with until null, until no goal is left. Returns the chat
     * lines said meanwhile.
     */
    private String run(String line, int maxTicks, String until) throws InterruptedException
    {
        int before = Main.chat().size();
        visited.clear();
        mostLinesDrawn = 0;
        Main.handleInput(line);
        // With until null the loop stops once no goal is current, otherwise once the chat since
        // the line contains until; maxTicks 0 runs no tick, so only the immediate reply is
        // returned.
        for(int i = 0; i < maxTicks && !(until == null ? GoalManager.getCurrentGoal() == null
                : saidSince(before).contains(until)); i++)
        {
            Main.runTicks(1);
            Thread.sleep(5);
            // Adds a block only when it differs from the last one recorded, so standing still adds
            // nothing, while coming back to an earlier block adds it again.
            if(visited.isEmpty() || !visited.get(visited.size() - 1).equals(playerBlock()))
            {
                visited.add(playerBlock());
            }
            mostLinesDrawn = Math.max(mostLinesDrawn, Main.lastFrame().lines.size());
        }
        return saidSince(before);
    }
    
    private static String saidSince(int before)
    {
        List<String> chat = Main.chat();
        return String.join("\n", chat.subList(before, chat.size()));
    }
    
    /**
     * Runs the line until no goal is left, which has to happen without a failure.
     */
    private String runGoal(String line, int maxTicks) throws InterruptedException
    {
        String chat = run(line, maxTicks, null);
        // Fails with the chat as message when the goal outlived maxTicks, then fails on any Failed
        // line.
        assertNull("the goal did not end: " + chat, GoalManager.getCurrentGoal());
        assertFalse(chat, chat.contains("Failed"));
        return chat;
    }
    
    @Test
    public void testWalksASquareRoundThePlayerAndEnds() throws Exception
    {
        runGoal("addGoal Test", 400);
        // Corners of the square on the negative x and z side, four blocks out; the goal must end
        // back in block (0, 64, 0).
        assertTrue(visited.toString(), visited.contains(new BlockPos(0, 64, -4)));
        assertTrue(visited.contains(new BlockPos(-4, 64, -4)));
        assertTrue(visited.contains(new BlockPos(-4, 64, 0)));
        assertEquals(new BlockPos(0, 64, 0), playerBlock());
    }
    
    @Test
    public void aStarTestDrawsItsSearchAndWalksOntoTheBlockLookedAt() throws Exception
    {
        // Looking at block (3, 63, 3) makes the target the spot on top of it, (3, 64, 3).
        Main.handleInput("/look 3 63 3");
        // The search is drawn slowly, 300 ms a step.
        runGoal("addGoal AStarTest", 1000);
        assertEquals(new BlockPos(3, 64, 3), playerBlock());
        assertTrue(mostLinesDrawn > 0);
        
        Main.handleInput("/look");
        // With nothing looked at, the goal is refused with the quoted line.
        assertTrue(run("addGoal AStarTest", 100, "Look at a block for AStarTest to go to.")
                           .contains("Look at a block"));
    }
    
    @Test
    public void goToWalksToTheGivenPointAndRefusesAWrongFormat() throws Exception
    {
        assertTrue(runGoal("addGoal GoTo 8 64 8", 400).contains("added GoTo to Queue"));
        assertEquals(new BlockPos(8, 64, 8), playerBlock());
        
        // Two numbers instead of three are refused straight away (maxTicks 0), and no goal is
        // queued.
        assertEquals("One or more of the parameters Given was in a wrong format.",
                     run("addGoal GoTo 1 2", 0, ""));
        assertNull(GoalManager.getCurrentGoal());
    }
    
    @Test
    public void goToBeyondTheLoadedChunksGetsThereInStages() throws Exception
    {
        // x 70 is outside the loaded chunks at the start, so the goal has to get there in stages.
        assertFalse(WorldHelper.isLoaded(new WayPoint(70, 64, 0)));
        runGoal("addGoal GoTo 70 64 0", 1200);
        assertEquals(new BlockPos(70, 64, 0), playerBlock());
    }
    
    @Test
    public void elytraFollowBlockGoesToTheBlockLookedAt() throws Exception
    {
        Main.handleInput("/look 3 63 3");
        runGoal("addGoal ElytraFollowBlock", 400);
        assertEquals(new BlockPos(3, 64, 3), playerBlock());
    }
    
    @Test
    public void farmGoalHarvestsTheWheatAndSowsSeedsSwappedIntoTheHand() throws Exception
    {
        BlockPos wheat = new BlockPos(2, 64, 0);
        broken.clear();
        runGoal("addGoal FarmGoal", 200);
        // Exactly one break, at the wheat, and block id 59 there again afterwards.
        assertEquals(Collections.singletonList(wheat), broken);
        assertEquals(59, Block.func_149682_b(WorldHelper.getBlockAt(wheat)));
        ItemStack held = InventoryManager.getItemStackAt(36, InventoryManager.getPlayerContainer());
        // Slot 36 holds item 295 after the goal, one fewer each time the wheat is sown: 15 after
        // the first run, 14 after the second.
        assertEquals(Item.func_150899_d(295), held.func_77973_b());
        assertEquals(15, held.func_190916_E());
        
        // Three and a half blocks away the wheat is still within reach.
        player().func_70107_b(-1.5, 64, 0.5);
        broken.clear();
        runGoal("addGoal FarmGoal", 200);
        assertEquals(Collections.singletonList(wheat), broken);
        assertEquals(59, Block.func_149682_b(WorldHelper.getBlockAt(wheat)));
        held = InventoryManager.getItemStackAt(36, InventoryManager.getPlayerContainer());
        assertEquals(14, held.func_190916_E());
        
        // Back to the slots the world started with.
        Minecraft.func_71410_x().field_71442_b.func_187098_a(player().field_71069_bz.field_75152_c, 10, 0,
                                                              ClickType.SWAP, player());
    }
    
    @Test
    public void skipEndsTheCurrentGoalAndStartsTheNext() throws Exception
    {
        Main.handleInput("addGoal GoTo 8 64 8");
        // Waits 20 ticks for a phrase never said, so the first GoTo is under way while the second
        // waits in the queue.
        run("addGoal GoTo 12 64 4", 20, "never said");
        assertTrue(run("skip", 0, "").contains("Current Goal Skipped"));
        // Runs until the queue is empty; the player must reach (12, 64, 4) without ever standing
        // in (8, 64, 8).
        runGoal("", 400);
        assertEquals(new BlockPos(12, 64, 4), playerBlock());
        assertFalse(visited.contains(new BlockPos(8, 64, 8)));
        
        // Skipped while it initialises (its search is drawn, 300 ms a step), AStarTest is not
        // started when that ends, and the goal after it starts once.
        int before = Main.chat().size();
        Main.handleInput("/look 11 63 4");
        Main.handleInput("addGoal AStarTest");
        Main.handleInput("addGoal Test");
        run("skip", 1, null);
        // Gives the slowed search 1.5 s to end, the point at which a skipped AStarTest would
        // otherwise start.
        Thread.sleep(1500);
        runGoal("", 400);
        String chat = saidSince(before);
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often the phrase appears.
        assertEquals(chat, 1, chat.split("Starting Test", -1).length - 1);
        assertFalse(chat.contains("Starting AStarTest"));
    }
}
