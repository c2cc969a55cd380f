package com.elberex.lifehacks.bot.inventory;

import com.elberex.lifehacks.bot.inventory.exceptions.NoContainerOpenException;
import com.elberex.lifehacks.bot.inventory.exceptions.NoItemException;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The bot's hands in the inventory. Slot numbers are the player's container's: 9-35 the
 * inventory, 36-44 the hotbar. An instance goes on the event bus with the bot's other parts; it
 * handles no event.
 */
public class InventoryManager
{
    private static final int FIRST_INVENTORY_SLOT = 9;
    private static final int FIRST_HOTBAR_SLOT = 36;
    private static final int HOTBAR_SIZE = 9;
    
    /**
     * Right-clicks the container block; the game then opens it.
     */
    public static void openContainer(WayPoint containerBlock)
    {
        PlayerHelper.rightClick(containerBlock);
    }
    
    /**
     * @throws NoContainerOpenException when only the player's own inventory is open
     */
    public static Container getCurrentlyOpenContainer() throws NoContainerOpenException
    {
        EntityPlayerSP player = PlayerHelper.getPlayer();
        if(player.field_71070_bA == null || player.field_71070_bA == player.field_71069_bz)
        {
            throw new NoContainerOpenException("No Container Is Open");
        }
        return player.field_71070_bA;
    }
    
    public static Container getPlayerContainer()
    {
        return PlayerHelper.getPlayer().field_71069_bz;
    }
    
    public static ItemStack getItemStackAt(int slot, Container container)
    {
        return container.func_75139_a(slot).func_75211_c();
    }
    
    /**
     * The selected hotbar slot as a slot of the player's container: hotbar 0 is slot 36.
     */
    public static int getSelectedHotBarSlotConverted()
    {
        return FIRST_HOTBAR_SLOT + PlayerHelper.getPlayer().field_71071_by.field_70461_c;
    }
    
    /**
     * Gets the item into the main hand: selects a hotbar slot holding it, else swaps it from the
     * inventory into the selected hotbar slot.
     *
     * @throws NoItemException when neither the hotbar nor the inventory holds it
     */
    public static void equipItem(Item item) throws NoItemException
    {
        EntityPlayerSP player = PlayerHelper.getPlayer();
        Container container = getPlayerContainer();
        for(int slot = FIRST_HOTBAR_SLOT; slot < FIRST_HOTBAR_SLOT + HOTBAR_SIZE; slot++)
        {
            if(holds(getItemStackAt(slot, container), item))
            {
                player.field_71071_by.field_70461_c = slot - FIRST_HOTBAR_SLOT;
                return;
            }
        }
        for(int slot = FIRST_INVENTORY_SLOT; slot < FIRST_HOTBAR_SLOT; slot++)
        {
            if(holds(getItemStackAt(slot, container), item))
            {
                PlayerHelper.getPlayerController().func_187098_a(container.field_75152_c, slot,
                        player.field_71071_by.field_70461_c, ClickType.SWAP, player);
                return;
            }
        }
        throw new NoItemException("No Item " + Item.func_150891_b(item) + " In The Inventory");
    }
    
    private static boolean holds(ItemStack stack, Item item)
    {
        return !stack.func_190926_b() && stack.func_77973_b() == item;
    }
}
