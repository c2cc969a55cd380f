/*
 * Pairs an NBT compound with a count that starts at 1 and is moved by addOne and removeOne.
 * Nothing in this class keeps the count from reaching zero or going below it.
 */
package com.elberex.lifehacks.retentions.object;

import net.minecraft.nbt.NBTTagCompound;

public class PeekInfo
{
    private int amount;

    NBTTagCompound compound;

    public PeekInfo(NBTTagCompound compound)
    {

        this.compound = compound;
        amount = 1;
    }

    public NBTTagCompound getCompoundTag()
    {
        return compound;
    }

    public void setCompound(NBTTagCompound compound)
    {
        this.compound = compound;
    }

    public void addOne()
    {
        amount++;
    }

    public void removeOne()
    {
        amount--;
    }

    public int getAmount()
    {
        return amount;
    }

    public void setAmount(int amount)
    {
        this.amount = amount;
    }

}
