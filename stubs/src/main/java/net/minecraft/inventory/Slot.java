// Stand-in for Minecraft 1.12.2 (host), not its code: one slot of a container, backed by a place in an inventory list.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Slot
{
    private final NonNullList<ItemStack> inventory;
    private final int index;

    public Slot(NonNullList<ItemStack> inventory, int index)
    {
        this.inventory = inventory;
        this.index = index;
    }

    /** getStack */
    public ItemStack func_75211_c()
    {
        return inventory.get(index);
    }

    /** putStack */
    public void func_75215_d(ItemStack stack)
    {
        inventory.set(index, stack);
    }
}
