// Stand-in for Minecraft 1.12.2 (host), not its code: an immutable block position.
package net.minecraft.util.math;

import com.google.common.base.MoreObjects;
import net.minecraft.util.EnumFacing;

/**
 * An immutable x, y, z block position; unlike the real class, this stub does not extend Vec3i, so
 * equals matches only other BlockPos objects.
 */
public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Floors each coordinate. */
    public BlockPos(double x, double y, double z)
    {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getX */
    public int func_177958_n()
    {
        return x;
    }

    /** getY */
    public int func_177956_o()
    {
        return y;
    }

    /** getZ */
    public int func_177952_p()
    {
        return z;
    }

    /** up */
    public BlockPos func_177984_a()
    {
        return new BlockPos(x, y + 1, z);
    }

    /** down */
    public BlockPos func_177977_b()
    {
        return new BlockPos(x, y - 1, z);
    }

    /** offset by one step toward the facing */
    public BlockPos func_177972_a(EnumFacing facing)
    {
        return new BlockPos(x + facing.func_82601_c(), y + facing.func_96559_d(), z + facing.func_82599_e());
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof BlockPos))
        {
            return false;
        }
        BlockPos pos = (BlockPos) other;
        return pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode()
    {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("x", x).add("y", y).add("z", z).toString();
    }
}
