// Stand-in for Minecraft 1.12.2 (host), not its code: a boat a player can ride.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity
{
    public EntityBoat(World world, double x, double y, double z)
    {
        super(world);
        field_70130_N = 1.375F;
        func_70107_b(x, y, z);
    }
}
