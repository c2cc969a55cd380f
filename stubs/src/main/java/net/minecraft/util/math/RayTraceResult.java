// Stand-in for Minecraft 1.12.2 (host), not its code: what a look or ray hits.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public enum Type
    {
        MISS, BLOCK, ENTITY
    }

    /** typeOfHit */
    public Type field_72313_a;
    /** sideHit */
    public EnumFacing field_178784_b;
    /** hitVec */
    public Vec3d field_72307_f;
    private final BlockPos blockPos;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos)
    {
        field_72313_a = type;
        field_72307_f = hitVec;
        field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    /** getBlockPos */
    public BlockPos func_178782_a()
    {
        return blockPos;
    }
}
