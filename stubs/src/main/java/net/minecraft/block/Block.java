// Stand-in for Minecraft 1.12.2 (host), not its code: a block type, and the registry of the block types this world has.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block
{
    /** REGISTRY; an unknown id gives air. */
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c =
            new RegistryNamespaced<>(new ResourceLocation("air"));

    /**
     * Only these ids are registered, so any other id gives air in this stub, whereas the game
     * registers every vanilla block under its id.
     */
    static
    {
        register(0, "air", new BlockAir());
        register(1, "stone", new Block("stone", "Stone", true));
        register(2, "grass", new Block("grass", "Grass Block", true));
        register(3, "dirt", new Block("dirt", "Dirt", true));
        register(4, "cobblestone", new Block("stonebrick", "Cobblestone", true));
        register(12, "sand", new Block("sand", "Sand", true));
        register(13, "gravel", new Block("gravel", "Gravel", true));
        register(14, "gold_ore", new Block("oreGold", "Gold Ore", true));
        register(25, "noteblock", new Block("musicBlock", "Note Block", true));
        register(47, "bookshelf", new Block("bookshelf", "Bookshelf", true));
        register(54, "chest", new BlockContainer("chest", "Chest"));
        register(56, "diamond_ore", new Block("oreDiamond", "Diamond Ore", true));
        register(59, "wheat", new Block("crops", "Crops", false));
        register(60, "farmland", new Block("farmland", "Farmland", true));
        register(87, "netherrack", new Block("hellrock", "Netherrack", true));
        register(98, "stonebrick", new Block("stonebricksmooth", "Stone Bricks", true));
        register(121, "end_stone", new Block("whiteStone", "End Stone", true));
        register(219, "white_shulker_box", new BlockContainer("shulkerBoxWhite", "White Shulker Box"));
        register(229, "purple_shulker_box", new BlockContainer("shulkerBoxPurple", "Purple Shulker Box"));
    }

    private final String unlocalizedName;
    private final String localizedName;
    private final boolean solid;
    private final IBlockState defaultState = new IBlockState()
    {
        @Override
        public Block func_177230_c()
        {
            return Block.this;
        }

        @Override
        public String toString()
        {
            return String.valueOf(field_149771_c.func_177774_c(Block.this));
        }
    };

    /** unlocalizedName without "tile.", the English name, and whether an entity can stand on it. */
    protected Block(String unlocalizedName, String localizedName, boolean solid)
    {
        this.unlocalizedName = unlocalizedName;
        this.localizedName = localizedName;
        this.solid = solid;
    }

    private static void register(int id, String name, Block block)
    {
        field_149771_c.func_177775_a(id, new ResourceLocation(name), block);
    }

    /** getUnlocalizedName */
    public String func_149739_a()
    {
        return "tile." + unlocalizedName;
    }

    /** getLocalizedName, in English */
    public String func_149732_F()
    {
        // This is always the fixed English name, whatever the language setting; the game
        // translates the unlocalized name through its language files.
        return localizedName;
    }

    /** getDefaultState */
    public IBlockState func_176223_P()
    {
        return defaultState;
    }

    /** getIdFromBlock */
    public static int func_149682_b(Block block)
    {
        return field_149771_c.func_148757_b(block);
    }

    /** getBlockById; an unknown id gives air */
    public static Block func_149729_e(int id)
    {
        return field_149771_c.func_148754_a(id);
    }

    /** The host's own: whether an entity lands on its top face. */
    public boolean isSolid()
    {
        return solid;
    }

    @Override
    public String toString()
    {
        return "Block{" + field_149771_c.func_177774_c(this) + "}";
    }
}
