// Stand-in for Minecraft 1.12.2 (host), not its code: reads and writes an "Items" list of slotted stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
    /** saveAllItems: each non-empty stack with its byte "Slot" */
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list)
    {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++)
        {
            ItemStack stack = list.get(i);
            if (!stack.func_190926_b())
            {
                NBTTagCompound entry = new NBTTagCompound();
                entry.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(entry);
                items.func_74742_a(entry);
            }
        }
        tag.func_74782_a("Items", items);
        return tag;
    }

    /** loadAllItems: each entry of "Items" into the list at its "Slot" */
    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list)
    {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++)
        {
            NBTTagCompound entry = items.func_150305_b(i);
            int slot = entry.func_74771_c("Slot") & 255;
            if (slot < list.size())
            {
                list.set(slot, new ItemStack(entry));
            }
        }
    }
}
