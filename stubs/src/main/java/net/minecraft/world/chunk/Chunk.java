// Stand-in for Minecraft 1.12.2 (host), not its code: a 16 x 256 x 16 column of blocks, in sections of 16 high.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk
{
    /** x: chunk coordinate */
    public final int field_76635_g;
    /** z: chunk coordinate */
    public final int field_76647_h;
    /** Sections of 4096 states; a null section is all air. */
    private final IBlockState[][] sections = new IBlockState[16][];

    public Chunk(World world, int x, int z)
    {
        field_76635_g = x;
        field_76647_h = z;
    }

    private static IBlockState air()
    {
        return Block.func_149729_e(0).func_176223_P();
    }

    /** getBlockState, by world coordinates */
    public IBlockState func_177435_g(BlockPos pos)
    {
        int y = pos.func_177956_o();
        IBlockState[] section = y >= 0 && y < 256 ? sections[y >> 4] : null;
        if (section == null)
        {
            return air();
        }
        IBlockState state = section[(y & 15) << 8 | (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15)];
        return state != null ? state : air();
    }

    /** setBlockState, by world coordinates; gives the state replaced */
    public IBlockState func_177436_a(BlockPos pos, IBlockState state)
    {
        IBlockState old = func_177435_g(pos);
        int y = pos.func_177956_o();
        if (y >= 0 && y < 256)
        {
            if (sections[y >> 4] == null)
            {
                sections[y >> 4] = new IBlockState[4096];
            }
            sections[y >> 4][(y & 15) << 8 | (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15)] = state;
        }
        // This always gives the old state, while Minecraft's chunk gives null when nothing
        // changes, such as air set into an empty section, and it also relights.
        return old;
    }

    /** isEmpty: false for a chunk that was sent */
    public boolean func_76621_g()
    {
        return false;
    }

    @Override
    public String toString()
    {
        return "Chunk[" + field_76635_g + ", " + field_76647_h + "]";
    }
}
