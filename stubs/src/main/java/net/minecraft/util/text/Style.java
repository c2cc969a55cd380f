// Stand-in for Minecraft 1.12.2 (host), not its code: the colour of a chat text.
package net.minecraft.util.text;

public class Style
{
    private TextFormatting color;

    /** setColor */
    public Style func_150238_a(TextFormatting color)
    {
        this.color = color;
        return this;
    }
}
