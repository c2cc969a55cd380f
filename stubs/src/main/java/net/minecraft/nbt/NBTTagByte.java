// Stand-in for Minecraft 1.12.2 (host), not its code: a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase
{
    private final byte data;

    public NBTTagByte(byte data)
    {
        this.data = data;
    }

    /** The host's own: the value. */
    public byte getByte()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 1;
    }

    @Override
    public NBTBase func_74737_b()
    {
        return new NBTTagByte(data);
    }
}
