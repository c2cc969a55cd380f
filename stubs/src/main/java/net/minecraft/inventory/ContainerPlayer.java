// Stand-in for Minecraft 1.12.2 (host), not its code: the player's own container (0-4 crafting, 5-8 armour, 9-35 inventory, 36-44 hotbar, 45 off hand).
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ContainerPlayer extends Container
{
    /**
     * A plain list, so nothing is crafted; Minecraft's slot 0 shows the grid's result.
     */
    private final NonNullList<ItemStack> crafting = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

    public ContainerPlayer(InventoryPlayer inventory)
    {
        for (int i = 0; i < 5; i++)
        {
            func_75146_a(new Slot(crafting, i));
        }
        for (int i = 0; i < 4; i++)
        {
            func_75146_a(new Slot(inventory.field_70460_b, 3 - i));
        }
        for (int i = 9; i < 36; i++)
        {
            func_75146_a(new Slot(inventory.field_70462_a, i));
        }
        for (int i = 0; i < 9; i++)
        {
            func_75146_a(new Slot(inventory.field_70462_a, i));
        }
        func_75146_a(new Slot(inventory.field_184439_c, 0));
    }
}
