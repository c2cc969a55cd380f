// Stand-in for Minecraft 1.12.2 (host), not its code: the player's items (0-8 hotbar, 9-35 inventory, armour, off hand).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer
{
    /** mainInventory: 0-8 hotbar, 9-35 inventory */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    /** armorInventory */
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    /** offHandInventory */
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** currentItem: the selected hotbar slot, 0-8 */
    public int field_70461_c;

    /** getCurrentItem */
    public ItemStack func_70448_g()
    {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** getStackInSlot: 0-35 main, 36-39 armour, 40 off hand */
    public ItemStack func_70301_a(int index)
    {
        if (index >= 0 && index < 36)
        {
            return field_70462_a.get(index);
        }
        if (index >= 36 && index < 40)
        {
            return field_70460_b.get(index - 36);
        }
        return index == 40 ? field_184439_c.get(0) : ItemStack.field_190927_a;
    }
}
