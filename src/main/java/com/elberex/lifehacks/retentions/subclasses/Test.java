/*
 * An experimental retention. While it is active and `PlayerHelper.safeToCheck()` passes, each tick
 * event looks at index 9 of a list reached from the player. If that stack has a tag, it prints to
 * standard output whether the tag has an `Items` list. A static helper draws a translucent blue
 * line between two waypoints, offset by the player's render position.
 */
package com.elberex.lifehacks.retentions.subclasses;

import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.events.PacketEvent;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

public class Test extends BindableRentention
{
    private static ArrayList<DefinedPath> linesToDraw = new ArrayList<>();
    
    public Test(KeyBinding binding)
    {
        super(binding);
    }
    
    public Test(boolean active, KeyBinding binding)
    {
        super(active, binding);
    }
    
    public Test()
    {
    }
    
    @Override
    public void onPress()
    {
        if (isActive())
        {
        }
    }
    
    @SubscribeEvent
    public void onDraw(RenderWorldLastEvent event)
    {

    }
    
    @SubscribeEvent
    public void onTick(TickEvent event)
    {
        if (isActive() && PlayerHelper.safeToCheck())
        {
            // Requires the list to hold at least ten entries.
            ItemStack stack = PlayerHelper.getPlayer().field_71069_bz.func_75138_a().get(9);
            NBTTagCompound tag = stack.func_77978_p();
            if (tag != null)
            {
                // Runs on every tick event subtype and phase, so several lines can be printed per
                // game tick.
                System.out.println(tag.func_150297_b("Items", Constants.NBT.TAG_LIST));
            }
            
        
        }
    }
    
    public double getRandomMover()
    {
        // `Math.random()` lies in [0, 1), so the result lies in (0.011, 0.012]; a random value of
        // 0.5 gives 0.0115.
        return .012 - Math.random() * .001;
    }
    
    @SubscribeEvent
    public void onReceived(PacketEvent.Receive event)
    {
    }
    
    @SubscribeEvent
    public void onSend(PacketEvent.Send event)
    {
    }
    
    @Override
    public String getRetentionIdentifier()
    {
        // Tied to the simple class name, so a rename changes the identifier.
        return this.getClass().getSimpleName();
    }
    
    @Override
    public String getInfoMessage()
    {
        return "Used for testing new things";
    }
    
    public static void drawLineFromPointToPoint(WayPoint pointOne, WayPoint pointTwo, float partialTickTime)
    {
        // Waypoints are world coordinates, so the viewer's interpolated position is needed to
        // place them relative to the camera.
        WayPoint relativePlayerPosition = PlayerHelper.getPlayerPositionForRenderEvent(partialTickTime);
        GL11.glPushMatrix();
        GL11.glLineWidth(50);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With no depth test and no depth writes, the line shows through blocks and does not hide
        // anything drawn later.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glColor4f(0.0F, 0.0F, 1F, 0.50F);
        GL11.glTranslated(-relativePlayerPosition.getX(), -relativePlayerPosition.getY(), -relativePlayerPosition
                .getZ());
        GL11.glBegin(GL11.GL_LINES);
        // Each end is raised half a block on Y.
        GL11.glVertex3d(pointOne.getX(), pointOne.getY() + .5, pointOne.getZ());
        GL11.glVertex3d(pointTwo.getX(), pointTwo.getY() + .5, pointTwo.getZ());
        GL11.glEnd();
        // Texture, depth test and depth writes are re-enabled unconditionally, not restored to
        // whatever state they had before the call.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
    }
    
}
