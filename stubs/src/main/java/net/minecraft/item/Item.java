// Stand-in for Minecraft 1.12.2 (host), not its code: an item type, and the registry of the item types this world has.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item
{
    /** REGISTRY; an unknown id gives air. */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e =
            new RegistryNamespaced<>(new ResourceLocation("air"));

    static
    {
        field_150901_e.func_177775_a(0, new ResourceLocation("air"), new Item());
        // Each block but air and the wheat crop has an item of its own id and name.
        for (Block block : Block.field_149771_c)
        {
            int id = Block.func_149682_b(block);
            if (id != 0 && id != 59)
            {
                ResourceLocation name = Block.field_149771_c.func_177774_c(block);
                boolean shulker = block instanceof BlockContainer && name.func_110623_a().endsWith("shulker_box");
                field_150901_e.func_177775_a(id, name, shulker ? new ItemShulkerBox(block) : new ItemBlock(block));
            }
        }
        field_150901_e.func_177775_a(295, new ResourceLocation("wheat_seeds"),
                                     new ItemSeeds(Block.func_149729_e(59), Block.func_149729_e(60)));
    }

    /** getItemById; an unknown id gives air */
    public static Item func_150899_d(int id)
    {
        return field_150901_e.func_148754_a(id);
    }

    /** getIdFromItem */
    public static int func_150891_b(Item item)
    {
        return field_150901_e.func_148757_b(item);
    }

    /** getDefaultInstance: a stack of one */
    public ItemStack func_190903_i()
    {
        return new ItemStack(this);
    }

    @Override
    public String toString()
    {
        return String.valueOf(field_150901_e.func_177774_c(this));
    }
}
