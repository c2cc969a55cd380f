// Stand-in for Minecraft 1.12.2 (host), not its code: the player's hands in creative mode (break at once, place, open containers, click slots).
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerControllerMP
{
    private final Minecraft mc;
    /** What each container block holds, as the server would keep it. */
    private final Map<BlockPos, NonNullList<ItemStack>> containers = new HashMap<>();
    private int windowId;

    public PlayerControllerMP(Minecraft mc)
    {
        this.mc = mc;
    }

    /** getBlockReachDistance, in creative */
    public float func_78757_d()
    {
        // Fixed at 5.0 in every game mode, unlike Minecraft, which gives 4.5 outside creative.
        return 5.0F;
    }

    /** onPlayerDamageBlock: breaks the block at once after BlockEvent.BreakEvent (unless canceled). */
    public boolean func_180512_c(BlockPos pos, EnumFacing face)
    {
        WorldClient world = mc.field_71441_e;
        if (world == null)
        {
            return false;
        }
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() instanceof BlockAir)
        {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, state)))
        {
            return false;
        }
        // Breaks the block at once in every game mode and ignores face, where Minecraft sends it
        // to the server and, outside creative, builds up damage over time.
        world.func_175656_a(pos, Block.func_149729_e(0).func_176223_P());
        containers.remove(pos);
        return true;
    }

    /**
     * processRightClickBlock: a container block opens as the player's openContainer; else the
     * held block (or the crop of held seeds, on their soil's top) is placed on the clicked face,
     * BlockEvent.PlaceEvent posted, and one item taken from the stack.
     */
    public EnumActionResult func_187099_a(EntityPlayerSP player, WorldClient world, BlockPos pos, EnumFacing face,
                                          Vec3d hitVec, EnumHand hand)
    {
        Block clicked = world.func_180495_p(pos).func_177230_c();
        if (clicked instanceof BlockContainer)
        {
            NonNullList<ItemStack> items = containers.get(pos);
            if (items == null)
            {
                // Contents are kept here, always 27 slots whatever the container block, while
                // Minecraft's client gets them from the server.
                items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
                containers.put(pos, items);
            }
            Container container = new ContainerChest(player.field_71071_by, items);
            windowId = windowId % 100 + 1;
            container.field_75152_c = windowId;
            player.field_71070_bA = container;
            return EnumActionResult.SUCCESS;
        }
        ItemStack stack = hand == EnumHand.MAIN_HAND ? player.field_71071_by.func_70448_g()
                : player.field_71071_by.field_184439_c.get(0);
        Item item = stack.func_77973_b();
        BlockPos target = pos.func_177972_a(face);
        Block toPlace;
        if (stack.func_190926_b())
        {
            return EnumActionResult.PASS;
        }
        else if (item instanceof ItemSeeds)
        {
            ItemSeeds seeds = (ItemSeeds) item;
            if (face != EnumFacing.UP || clicked != seeds.getSoil())
            {
                return EnumActionResult.FAIL;
            }
            toPlace = seeds.getCrops();
        }
        else if (item instanceof ItemBlock)
        {
            toPlace = ((ItemBlock) item).func_179223_d();
        }
        else
        {
            return EnumActionResult.PASS;
        }
        IBlockState placed = toPlace.func_176223_P();
        if (clicked instanceof BlockAir || !(world.func_180495_p(target).func_177230_c() instanceof BlockAir)
                || !world.func_175656_a(target, placed))
        {
            return EnumActionResult.FAIL;
        }
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(target, placed)))
        {
            world.func_175656_a(target, Block.func_149729_e(0).func_176223_P());
            return EnumActionResult.FAIL;
        }
        // Takes one item even in creative, where Minecraft restores the stack's count.
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    /** windowClick on the player's open container; SWAP swaps slotId with hotbar slot mouseButton. */
    public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player)
    {
        // windowId is ignored and no packet is sent, unlike Minecraft.
        return player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
    }
}
