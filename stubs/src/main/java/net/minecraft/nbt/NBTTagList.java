// Stand-in for Minecraft 1.12.2 (host), not its code: a list tag of one tag type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    /** appendTag; a tag of another type than the list's is refused */
    public void func_74742_a(NBTBase tag)
    {
        if (tagType == 0)
        {
            tagType = tag.func_74732_a();
        }
        else if (tagType != tag.func_74732_a())
        {
            // A tag of another type is dropped silently here, while Minecraft drops it too but
            // logs a warning.
            return;
        }
        tagList.add(tag);
    }

    /** getCompoundTagAt; an empty compound when out of range or not a compound */
    public NBTTagCompound func_150305_b(int index)
    {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound)
        {
            return (NBTTagCompound) tagList.get(index);
        }
        return new NBTTagCompound();
    }

    /** tagCount */
    public int func_74745_c()
    {
        return tagList.size();
    }

    /** The host's own: the type of the tags held (0 while empty). */
    public int getTagType()
    {
        return tagType;
    }

    @Override
    public byte func_74732_a()
    {
        return 9;
    }

    @Override
    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList)
        {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }
}
