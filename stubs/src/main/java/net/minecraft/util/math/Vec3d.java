// Stand-in for Minecraft 1.12.2 (host), not its code: an immutable vector of three doubles.
package net.minecraft.util.math;

public class Vec3d
{
    /** x */
    public final double field_72450_a;
    /** y */
    public final double field_72448_b;
    /** z */
    public final double field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        // Minus zero is kept here, while Minecraft stores it as zero.
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }
}
