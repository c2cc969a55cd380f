// Stand-in for Minecraft 1.12.2 (host), not its code: an opened chest (its 27 slots, then inventory 27-53, hotbar 54-62).
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ContainerChest extends Container
{
    public ContainerChest(InventoryPlayer inventory, NonNullList<ItemStack> chest)
    {
        for (int i = 0; i < chest.size(); i++)
        {
            func_75146_a(new Slot(chest, i));
        }
        for (int i = 9; i < 36; i++)
        {
            func_75146_a(new Slot(inventory.field_70462_a, i));
        }
        for (int i = 0; i < 9; i++)
        {
            func_75146_a(new Slot(inventory.field_70462_a, i));
        }
    }
}
