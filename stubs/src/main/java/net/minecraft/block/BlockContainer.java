// Stand-in for Minecraft 1.12.2 (host), not its code: a block that holds items (chest, shulker box); a right click opens it.
package net.minecraft.block;

public class BlockContainer extends Block
{
    protected BlockContainer(String unlocalizedName, String localizedName)
    {
        // This class is concrete here and makes no tile entity; the game's BlockContainer is
        // abstract.
        super(unlocalizedName, localizedName, true);
    }
}
