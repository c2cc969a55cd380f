/*
 * Finds dropped shulker box items in the loaded world and draws each distinct set of contents as a
 * grid, with a count of how many such boxes share it. On every client tick event a counter
 * advances, and every 101st event `updateList` rebuilds `shulkersSaved` from the world's entities.
 * Boxes whose serialized tags match are grouped into one `PeekInfo`. `onDraw` runs on render ticks
 * and lays the saved groups out in columns of fixed-height widgets. It also stores the number that
 * fit in one column into `maxAmount`, which caps how many groups the next rebuild keeps. Turning
 * the retention off empties the list.
 */
package com.elberex.lifehacks.retentions.subclasses;

import com.google.gson.Gson;
import com.elberex.lifehacks.gui.TextDrawer;
import com.elberex.lifehacks.gui.radialmenu.ResourceLocationHelper;
import com.elberex.lifehacks.gui.radialmenu.interfaces.IDisplayable;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.object.PeekInfo;
import com.elberex.lifehacks.util.minecraft.GameHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemShulkerBox;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class PeekTwoBuilders extends BindableRentention implements IDisplayable
{
    
    /**
     * The widget texture is bound before the grid is drawn; only its top-left 172 by 64 region is
     * used.
     */
    private static ResourceLocation WIDGET = new ResourceLocation("client", "shulker_widget.png");
    /**
     * Replaced wholesale by `updateList` and read by `onDraw`; `transient` keeps it out if this
     * object is serialized, while the other fields are not excluded.
     */
    private transient ArrayList<PeekInfo> shulkersSaved = new ArrayList<>();
    /**
     * When false, widths below turn negative, so columns start near the right screen edge and grow
     * leftward; when true they start 5 px from the left and grow rightward.
     */
    private boolean startRight;
    /**
     * Starts at 4 and is overwritten by each draw with the per-column capacity, so the first
     * rebuild before any draw keeps at most 4 groups.
     */
    private int maxAmount = 4;
    /**
     * Counts client tick events between rebuilds; it persists across activations because
     * `toggleActive` does not reset it.
     */
    private int refreshRate = 0;
    
    
    public PeekTwoBuilders(KeyBinding binding)
    {
        super(binding);
    }
    
    public PeekTwoBuilders(boolean active, KeyBinding binding)
    {
        super(active, binding);
    }
    
    public PeekTwoBuilders()
    {
    }
    
    
    @SubscribeEvent
    public void onTick(TickEvent event)
    {
        // Server ticks of a single player game come on the integrated server's thread, so only
        // the client's own tick events reach the list, which the client thread draws.
        if (isActive() && event.side == Side.CLIENT)
        {
            // The handler takes the base TickEvent, so every client tick event subtype and phase
            // advances the counter. The list is rebuilt once per 101 such events, not per game
            // tick.
            if (refreshRate >= 100)
            {
                refreshRate = 0;
                updateList();
            }
            else
            {
                refreshRate++;
            }
        }
        
    }
    
    @SubscribeEvent
    public void onDraw(TickEvent.RenderTickEvent event)
    {
        // Draws only while the screen field checked on `GameHelper`'s instance is null or holds a
        // `GuiContainer`.
        if (isActive() && (GameHelper.getInstance().field_71462_r == null || GameHelper.getInstance().field_71462_r instanceof GuiContainer))
        {
            
            ScaledResolution resolution = new ScaledResolution(GameHelper.getInstance());
            
            // The sign that flips horizontal offsets between the two layouts.
            int shiftBit = startRight ? 1 : -1;
            
            int widgetHeight = 74;
            int widgetWidth = 164 * shiftBit;
            int numberWidth = 15 * shiftBit;
            
            // For example, with a scaled width of 480 and `startRight` false, `baseX` = 480 − 164
            // − 15 = 301, leaving room for the count and one widget.
            int baseX = startRight ? 5 : resolution.func_78326_a() + widgetWidth + numberWidth;
            int baseY = startRight ? 0 : 0;
            
            // Widgets per column; for example, a scaled height of 240 gives 240 / 74 = 3.
            int maxPerColumn = resolution.func_78328_b() / widgetHeight;
            int columnsFilled = 0;
            
            for (int i = 0; i < shulkersSaved.size(); i++)
            {
                
                // With 3 per column, indices 3, 6, 9… each open a new column, so index 4 lands in
                // column 1, row 1.
                if (i != 0 && i % maxPerColumn == 0)
                {
                    columnsFilled++;
                }
                
                // Each new column shifts by one widget plus one count width; with `startRight`
                // false that is 179 px further left per column.
                int displayX = baseX + (numberWidth * columnsFilled) + (widgetWidth * columnsFilled);
                int displayY = baseY + widgetHeight * (i % maxPerColumn);
                
                PeekInfo currentInfo = shulkersSaved.get(i);
                
                drawShulkerDisplay(currentInfo, displayX, displayY);
                
                
            }
            // Feeds the column capacity back to `updateList`, so only one column's worth of groups
            // is ever kept.
            maxAmount = maxPerColumn;
        }
    }
    
    public void updateList()
    {
        // A fresh list rather than a cleared one, so group counts restart from scratch on every
        // refresh.
        shulkersSaved = new ArrayList<>();
        if (WorldHelper.getWorld() != null)
        {
            for (Entity entity : WorldHelper.getWorld().func_72910_y())
            {
                if (entity instanceof EntityItem)
                {
                    ItemStack currentItemStack = ((EntityItem) entity).func_92059_d();
                    if (currentItemStack.func_77973_b() instanceof ItemShulkerBox)
                    {
                        NBTTagCompound currentNBTTag = ((EntityItem) entity).func_92059_d().func_77978_p();
                        // Boxes without a tag are skipped, so empty boxes never appear.
                        if (currentNBTTag != null)
                        {
                            // The cap is checked before grouping, so once the list is full,
                            // further matching boxes are not added to existing counts either.
                            if (shulkersSaved.size() < maxAmount)
                            {
                                // Identical shulker contents are grouped and counted instead of listed twice
                                String newItemSerialized = new Gson().toJson(currentNBTTag.field_74784_a);
                                boolean shouldAdd = true;
                                for (int i = 0; i < shulkersSaved.size(); i++)
                                {
                                    
                                    NBTTagCompound currentTag = shulkersSaved.get(i).getCompoundTag();
                                    // Both sides are turned into JSON with Gson and compared as
                                    // strings; equal strings count as the same contents.
                                    String currentTagSerialized = new Gson().toJson(currentTag.field_74784_a);
                                    if (newItemSerialized.equals(currentTagSerialized))
                                    {
                                        shulkersSaved.get(i).addOne();
                                        shouldAdd = false;
                                        break;
                                    }
                                }
                                if (shouldAdd)
                                {
                                    // A new group starts from this stack's tag; later matches only
                                    // call `addOne` on it.
                                    shulkersSaved.add(new PeekInfo(currentItemStack.func_77978_p().func_74737_b()));
                                    
                                }
                            }
                            
                        }
                    }
                }
            }
        }
    }
    
    
    public void drawShulkerDisplay(PeekInfo peekInfo, int x, int y)
    {
        // The contents are read from the `BlockEntityTag` sub-compound; when that is null nothing
        // at all is drawn, not even the count.
        NBTTagCompound nbtTag = peekInfo.getCompoundTag().func_74775_l("BlockEntityTag");
        
        if (nbtTag != null)
        {
            
            int currentX = x;
            int currentY = y;
            int texWidth = 172;
            int texHeight = 64;
            ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x());
            
            // Keep the widget inside the right edge of the screen
            if (currentX + texWidth > res.func_78326_a())
            {
                // Pulls the widget left just enough to end at the screen edge; for example, x =
                // 400 on a 480-wide screen gives 400 − (572 − 480) = 308.
                currentX = currentX - ((currentX + texWidth) - res.func_78326_a());
            }
            
            
            // The count uses the unclamped x, so it stays at the layout position even when the
            // widget was shifted.
            TextDrawer.drawStringXEndPoint(peekInfo.getAmount() + "", x, y, "00ff00");
            
            // This state call is paired with the last call of the method; any early return added
            // in between would leave them unbalanced.
            GlStateManager.func_179094_E();
            RenderHelper.func_74519_b();
            GlStateManager.func_179091_B();
            GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
            GlStateManager.func_179109_b(0.0F, 0.0F, 700);
            
            
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_110434_K().func_110577_a(WIDGET);
            RenderHelper.func_74518_a();
            Gui.func_146110_a(currentX, currentY, 0, 0, texWidth, texHeight, 256, 256);
            GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
            
            // Starts from 27 empty stacks, so slots missing from the tag stay empty and the loop
            // below always covers 27 positions.
            NonNullList<ItemStack> itemList = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
            ItemStackHelper.func_191283_b(nbtTag, itemList);
            RenderItem render = mc.func_175599_af();
            RenderHelper.func_74520_c();
            GlStateManager.func_179126_j();
            int i = 0;
            for (ItemStack itemstack : itemList)
            {
                // Nine slots per row, 18 px apart, inset 6 px; for example, slot 10 draws at (x +
                // 24, y + 24).
                int xp = currentX + 6 + i % 9 * 18;
                int yp = currentY + 6 + i / 9 * 18;
                
                // Empty slots are still counted by `i`, so later items keep their grid position.
                if (!itemstack.func_190926_b())
                {
                   render.func_180450_b(itemstack, xp, yp);
                   render.func_175030_a(mc.field_71466_p, itemstack, xp, yp);
                }
                i++;
            }
            
            GlStateManager.func_179097_i();
            GlStateManager.func_179101_C();
            GlStateManager.func_179121_F();
        }
    }
    
    @Override
    public String getInfoMessage()
    {
        return "When Active the Retention will show the contents of any Shulker box on the ground in item form.";
    }
    
    @Override
    public void onPress()
    {
        defaultPress();
    }
    
    @Override
    public String getRetentionIdentifier()
    {
        // The identifier is the simple class name, so renaming the class changes it.
        return this.getClass().getSimpleName();
    }
    
    @Override
    public ResourceLocation getIcon()
    {
        return ResourceLocationHelper.clairvoyanceIcon;
    }
    
    @Override
    public String getLabel()
    {
        return "ShulkerPeek";
    }
    
    @Override
    public void toggleActive()
    {
        // The base toggle runs first so `isActive` below reflects the new state.
        super.toggleActive();
        if (!isActive())
        {
            // Clearing on deactivation keeps stale boxes from showing when reactivated, until the
            // next rebuild runs.
            shulkersSaved = new ArrayList<>();
        }
    }
    
    @Override
    public void toggle()
    {
        // Routes toggling through the same path as a key press.
        onPress();
    }
}
