// Stand-in for Minecraft 1.12.2 (host), not its code: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        field_70130_N = 0.25F;
        // Starts at rest; Minecraft gives a new item a small random toss.
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    /** getItem */
    public ItemStack func_92059_d()
    {
        return stack;
    }
}
