// Stand-in for Minecraft 1.12.2 (host), not its code: an open inventory window, its slots in order.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<>();
    /** windowId */
    public int field_75152_c;

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot)
    {
        field_75151_b.add(slot);
        return slot;
    }

    /** getInventory: every slot's stack, in slot order */
    public NonNullList<ItemStack> func_75138_a()
    {
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b)
        {
            stacks.add(slot.func_75211_c());
        }
        return stacks;
    }

    /** getSlot */
    public Slot func_75139_a(int slotId)
    {
        return field_75151_b.get(slotId);
    }

    /** slotClick: only SWAP (the slot with hotbar slot dragType) does anything here. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
    {
        // Swaps without asking whether the slot accepts the stack; Minecraft's swap checks the
        // slot's validity and limits.
        if (clickType == ClickType.SWAP && dragType >= 0 && dragType < 9 && slotId >= 0
                && slotId < field_75151_b.size())
        {
            NonNullList<ItemStack> main = player.field_71071_by.field_70462_a;
            Slot slot = func_75139_a(slotId);
            ItemStack fromSlot = slot.func_75211_c();
            slot.func_75215_d(main.get(dragType));
            main.set(dragType, fromSlot);
        }
        return ItemStack.field_190927_a;
    }
}
