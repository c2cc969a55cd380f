// Stand-in for Minecraft 1.12.2 (host), not its code: seeds, planting their crop on their soil.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemSeeds extends Item
{
    private final Block crops;
    private final Block soil;

    public ItemSeeds(Block crops, Block soil)
    {
        this.crops = crops;
        this.soil = soil;
    }

    /** The host's own: the crop planted. */
    public Block getCrops()
    {
        return crops;
    }

    /** The host's own: the block it is planted on. */
    public Block getSoil()
    {
        return soil;
    }
}
