// Stand-in for Minecraft 1.12.2 (host), not its code: a player with an inventory and containers.
package net.minecraft.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /** inventoryContainer, window 0 */
    public Container field_71069_bz = new ContainerPlayer(field_71071_by);
    /** openContainer: inventoryContainer while nothing else is open */
    public Container field_71070_bA = field_71069_bz;

    public EntityPlayer(World world)
    {
        super(world);
    }

    /** sendMessage: shown in the chat */
    public void func_145747_a(ITextComponent component)
    {
        Main.printChat(component.func_150260_c());
    }
}
