/*
 * Highlights chosen block types by adding colored cubes to a CubeList at every matching position.
 * The list of BlockESPData, keyed by the name from func_149739_a, is the kept choice, while the
 * cubes, the CubeList and the listener are transient. While active, a chunk is scanned on a new
 * thread when it loads, when the feature turns on or when a type is added. Break and place events
 * keep single positions in step. checkChunk and the list-editing methods are synchronized on this
 * instance, so a scan never runs during an add or remove.
 */
package com.elberex.lifehacks.retentions.subclasses;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.events.ChunkEventListener;
import com.elberex.lifehacks.gui.CubeList;
import com.elberex.lifehacks.gui.radialmenu.ResourceLocationHelper;
import com.elberex.lifehacks.gui.radialmenu.interfaces.IDisplayable;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.object.BlockESPData;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BlockEsp extends BindableRentention implements IDisplayable
{
    /**
     * Holds at most one entry per block name, because addBlockType recolors an existing entry
     * instead of adding a second.
     */
    private ArrayList<BlockESPData> blockTypesToHighLight = new ArrayList<>();
    /**
     * Shared by the scan threads, the chunk listener and the block events; it is created once in
     * the constructor and never replaced.
     */
    private transient CubeList cubeManager;
    private transient ChunkEventListener chunkEventListener = new ChunkEventListener()
    {
        @Override
        public void onLoad(Chunk chunk)
        {

            // Scans only while active, and on a fresh thread, because checkChunk visits 16 x 16 x
            // 256 = 65,536 positions per chunk.
            if (BlockEsp.this.isActive())
            {
                Runnable runnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        BlockEsp.this.checkChunk(chunk);
                    }
                };
                Thread checkChunkThread = new Thread(runnable);
                checkChunkThread.start();
            }


        }

        @Override
        public void onUnload(Chunk chunk)
        {
            // Cubes of the chunk are dropped only when func_76621_g returns false.
            if (!chunk.func_76621_g())
            {
                cubeManager.remove(chunk);
            }
        }
    };

    public BlockEsp()
    {
        cubeManager = new CubeList(true);
    }

    public synchronized void addBlock(Block block)
    {

        // Defaults the highlight color to green.
        addBlock(block, Color.GREEN);

    }

    public synchronized void addBlock(Block block, Color color)
    {
        // The type is always recorded, but cubes are made only when active; otherwise the rescan
        // in toggleActive picks the type up later.
        addBlockType(block, color);
        if (isActive())
        {
            // This method holds the instance lock, so the new scan thread cannot enter checkChunk
            // until addBlock returns; updateBlock therefore runs before any cube from this scan is
            // added.
            scanLoadedChunks();
            cubeManager.updateBlock(block, color);
        }
    }

    public synchronized void addBlockType(Block block, Color color)
    {
        // Matching is by name; for example, adding a block already listed as green with the color
        // red recolors that one entry and appends nothing.
        boolean needToAdd = true;
        for (int i = 0; i < blockTypesToHighLight.size(); i++)
        {
            BlockESPData blockESPData = blockTypesToHighLight.get(i);
            if (block.func_149739_a().equals(blockESPData.getBlockName()))
            {
                blockESPData.setColor(color);
                needToAdd = false;
                break;
            }

        }
        if (needToAdd)
        {
            blockTypesToHighLight.add(new BlockESPData(block.func_149739_a(), color));
        }
    }


    public synchronized void removeBlock(Block block)
    {
        for (int i = 0; i < blockTypesToHighLight.size(); i++)
        {
            BlockESPData esp = blockTypesToHighLight.get(i);
            if (esp.getBlockName().equals(block.func_149739_a()))
            {
                // Removing esp shifts later entries left, and stepping i back re-examines the
                // entry now at slot i, so every entry with that name is removed.
                blockTypesToHighLight.remove(esp);
                i--;
            }
        }
        // Cubes of this block are cleared whether or not the feature is active.
        cubeManager.remove(block);
    }

    @Override
    public String getInfoMessage()
    {
        return "Shows Them Blocks";
    }

    @Override
    public void toggleActive()
    {
        super.toggleActive();
        // The state is read after the parent toggle: when on, it rescans all loaded chunks, and
        // when off, it erases every cube.
        if (isActive())
        {
            scanLoadedChunks();
        }
        else
        {
            cubeManager.eraseAll();
        }
    }

    @Override
    public String getRetentionIdentifier()
    {
        // The simple class name is also the KeyBinding description in register and bind, and the
        // label returned by getLabel.
        return this.getClass().getSimpleName();
    }

    @Override
    public void register()
    {
        super.register();
        // Subscribes the chunk listener after the parent registration, so chunk loads trigger
        // scans from then on.
        WorldHelper.addChunkSubscriber(chunkEventListener);
    }

    @Override
    public void onPress()
    {
        defaultPress();
    }

    public void scanLoadedChunks()
    {

        // One background thread walks every loaded chunk in turn. Each checkChunk call takes the
        // instance lock, so it waits for any synchronized edit already in progress.
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // getLoadedChunks is read again on each pass, so the bound follows the list if it
                // changes during the walk.
                for (int i = 0; i < WorldHelper.getLoadedChunks().size(); i++)
                {
                    Chunk chunk = WorldHelper.getLoadedChunks().get(i);
                    BlockEsp.this.checkChunk(chunk);
                }
            }
        };
        Thread checkChunkThread = new Thread(runnable);
        checkChunkThread.start();

    }

    /**
     * (Highly recommend to do this on another thread)
     * Scans a whole chunk for a the blocks we are trying to highlight
     *
     * @param chunk The chunk to scan.
     */
    public synchronized void checkChunk(Chunk chunk)
    {
        // x and z are used as chunk coordinates: positions are x * 16 + i and z * 16 + c, so chunk
        // x 3 covers block x 48 to 63.
        int x = chunk.field_76635_g;
        int z = chunk.field_76647_h;

        for (int i = 0; i < 16; i++)
        {
            for (int c = 0; c < 16; c++)
            {
                // Covers heights 0 through 255.
                for (int y = 0; y < 256; y++)
                {
                    BlockPos blockPos = new BlockPos(x * 16 + i, y, z * 16 + c);
                    Block currentBlock = chunk.func_177435_g(blockPos).func_177230_c();
                    // Every entry whose name matches adds a cube, so each listed type sharing the
                    // current block's name adds its color at this position.
                    for (int p = 0; p < blockTypesToHighLight.size(); p++)
                    {
                        BlockESPData esp = blockTypesToHighLight.get(p);
                        if (currentBlock.func_149739_a().equals(esp.getBlockName()))
                        {
                            cubeManager.add(new WayPoint(blockPos), esp.getColor());
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event)
    {
        // A break removes whatever cube is at that position, whatever its block type.
        if (isActive())
        {
            BlockPos blockPos = event.getPos();
            cubeManager.remove(new WayPoint(blockPos));
        }
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.PlaceEvent event)
    {
        // Placing a listed type adds a cube in that type's color, and unlisted blocks add nothing.
        // Unlike the scan, this handler is not synchronized.
        if (isActive())
        {
            Block block = event.getState().func_177230_c();
            BlockPos blockPos = event.getPos();
            for (int i = 0; i < blockTypesToHighLight.size(); i++)
            {
                BlockESPData esp = blockTypesToHighLight.get(i);
                if (esp.getBlockName().equals(block.func_149739_a()))
                {
                    cubeManager.add(new WayPoint(blockPos), esp.getColor());
                }
            }
        }
    }

    @Override
    public ResourceLocation getIcon()
    {
        return ResourceLocationHelper.clairvoyanceIcon;
    }

    @Override
    public String getLabel()
    {
        return getRetentionIdentifier();
    }

    @Override
    public void toggle()
    {
        // Goes through onPress, so it behaves exactly like the key press and flips the active
        // state.
        onPress();
    }


}
