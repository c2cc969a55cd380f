// Stand-in for Minecraft 1.12.2 (host), not its code: the blank chunk answered where none is loaded (all air).
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EmptyChunk extends Chunk
{
    public EmptyChunk(World world, int x, int z)
    {
        super(world, x, z);
    }

    @Override
    public IBlockState func_177435_g(BlockPos pos)
    {
        return Block.func_149729_e(0).func_176223_P();
    }

    @Override
    public IBlockState func_177436_a(BlockPos pos, IBlockState state)
    {
        // This gives air here, while Minecraft's EmptyChunk gives null.
        return func_177435_g(pos);
    }

    @Override
    public boolean func_76621_g()
    {
        return true;
    }
}
