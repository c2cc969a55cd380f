// Stand-in for Minecraft 1.12.2 (host), not its code: a compound tag, named tags in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    /** tagMap: private in the game, public here as the mod's access transformer makes it */
    public Map<String, NBTBase> field_74784_a = new HashMap<>();

    /** setTag */
    public void func_74782_a(String key, NBTBase value)
    {
        field_74784_a.put(key, value);
    }

    /** setByte */
    public void func_74774_a(String key, byte value)
    {
        field_74784_a.put(key, new NBTTagByte(value));
    }

    /** setString */
    public void func_74778_a(String key, String value)
    {
        field_74784_a.put(key, new NBTTagString(value));
    }

    /** getByte; 0 when absent */
    public byte func_74771_c(String key)
    {
        NBTBase tag = field_74784_a.get(key);
        // Only a byte tag counts; Minecraft's getByte also narrows any other number tag stored
        // under the key.
        return tag instanceof NBTTagByte ? ((NBTTagByte) tag).getByte() : 0;
    }

    /** getString; "" when absent */
    public String func_74779_i(String key)
    {
        NBTBase tag = field_74784_a.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    /** getCompoundTag; an empty compound when absent */
    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = field_74784_a.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList; an empty list when absent or of another tag type */
    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = field_74784_a.get(key);
        if (tag instanceof NBTTagList)
        {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.getTagType() == type)
            {
                return list;
            }
        }
        return new NBTTagList();
    }

    /** hasKey of that type; 99 is any number type */
    public boolean func_150297_b(String key, int type)
    {
        NBTBase tag = field_74784_a.get(key);
        if (tag == null)
        {
            return false;
        }
        int id = tag.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    @Override
    public byte func_74732_a()
    {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : field_74784_a.entrySet())
        {
            copy.field_74784_a.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }
}
