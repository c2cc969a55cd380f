// Stand-in for Forge 1.12.2 (host), not its code: events of a block broken or placed by a player.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge's block events also carry the world and the player; these carry only the position and the
 * state.
 */
public class BlockEvent extends Event
{
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(BlockPos pos, IBlockState state)
    {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos()
    {
        return pos;
    }

    public IBlockState getState()
    {
        return state;
    }

    /** Before a block is broken; canceling keeps it. */
    @Cancelable
    public static class BreakEvent extends BlockEvent
    {
        public BreakEvent(BlockPos pos, IBlockState state)
        {
            super(pos, state);
        }
    }

    /** After a block is placed (getState is the placed one); canceling takes it back. */
    @Cancelable
    public static class PlaceEvent extends BlockEvent
    {
        public PlaceEvent(BlockPos pos, IBlockState placed)
        {
            super(pos, placed);
        }
    }
}
