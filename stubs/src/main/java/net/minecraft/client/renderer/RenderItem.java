// Stand-in for Minecraft 1.12.2 (host), not its code: draws items in a GUI (recorded in the frame by registry name).
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RenderItem
{
    /** renderItemAndEffectIntoGUI */
    public void func_180450_b(ItemStack stack, int x, int y)
    {
        if (!stack.func_190926_b())
        {
            // Records the registry name instead of drawing, and ignores x and y.
            Main.recordItem(String.valueOf(Item.field_150901_e.func_177774_c(stack.func_77973_b())));
        }
    }

    /** renderItemOverlays: the stack size, when not 1 */
    public void func_175030_a(FontRenderer fontRenderer, ItemStack stack, int x, int y)
    {
        if (!stack.func_190926_b() && stack.func_190916_E() != 1)
        {
            String count = String.valueOf(stack.func_190916_E());
            fontRenderer.func_175063_a(count, x + 19 - 2 - fontRenderer.func_78256_a(count), y + 6 + 3, 16777215);
        }
    }
}
