// Stand-in for Minecraft 1.12.2 (host), not its code: the empty block.
package net.minecraft.block;

public class BlockAir extends Block
{
    protected BlockAir()
    {
        super("air", "Air", false);
    }
}
