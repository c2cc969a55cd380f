// Stand-in for Minecraft 1.12.2 (host), not its code: a string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
    private final String data;

    public NBTTagString(String data)
    {
        // A null value is kept here, while Minecraft's constructor throws on null.
        this.data = data;
    }

    /** The host's own: the value. */
    public String getString()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 8;
    }

    @Override
    public NBTBase func_74737_b()
    {
        return new NBTTagString(data);
    }
}
