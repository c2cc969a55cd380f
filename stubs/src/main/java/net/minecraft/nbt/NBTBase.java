// Stand-in for Minecraft 1.12.2 (host), not its code: a named-binary-tag value.
package net.minecraft.nbt;

public abstract class NBTBase
{
    /** getId: the tag type (1 byte, 8 string, 9 list, 10 compound) */
    public abstract byte func_74732_a();

    /** copy: a deep copy */
    public abstract NBTBase func_74737_b();
}
