// Stand-in for Minecraft 1.12.2 (host), not its code: a chat text with a style.
package net.minecraft.util.text;

public interface ITextComponent
{
    /** getUnformattedText */
    String func_150260_c();

    /** setStyle */
    ITextComponent func_150255_a(Style style);
}
