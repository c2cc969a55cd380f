// Stand-in for Minecraft 1.12.2 (host), not its code: a plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
    private final String text;
    private Style style = new Style();

    public TextComponentString(String text)
    {
        this.text = text;
    }

    @Override
    public String func_150260_c()
    {
        return text;
    }

    @Override
    public ITextComponent func_150255_a(Style style)
    {
        this.style = style;
        return this;
    }
}
