/*
 * Compares two non-null item stacks by reference equality on their items, so count and tags never
 * affect the result.
 */
package com.elberex.lifehacks.util.minecraft;

import net.minecraft.item.ItemStack;

/**
 * Comparisons of item stacks.
 */
public class ItemStackHelper
{
    /**
     * True when both stacks hold the same item, whatever their counts and tags.
     */
    public static boolean itemStacksSameItem(ItemStack first, ItemStack second)
    {
        return first.func_77973_b() == second.func_77973_b();
    }
}
