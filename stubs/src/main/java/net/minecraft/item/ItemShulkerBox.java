// Stand-in for Minecraft 1.12.2 (host), not its code: the item form of a shulker box.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemShulkerBox extends ItemBlock
{
    public ItemShulkerBox(Block block)
    {
        super(block);
    }
}
