// Stand-in for Minecraft 1.12.2 (host), not its code: a stack of items with a count and an optional tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    /** Reads "id", "Count" and "tag" as written by writeToNBT. */
    public ItemStack(NBTTagCompound compound)
    {
        // No "Damage" is read or written; Minecraft's stacks also carry a damage value.
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(compound.func_74779_i("id"))),
             compound.func_74771_c("Count"));
        if (compound.func_150297_b("tag", 10))
        {
            tag = compound.func_74775_l("tag").func_74737_b();
        }
    }

    /** getItem; air when empty */
    public Item func_77973_b()
    {
        return func_190926_b() ? Item.func_150899_d(0) : item;
    }

    /** isEmpty */
    public boolean func_190926_b()
    {
        return this == field_190927_a || item == null || item == Item.func_150899_d(0) || count <= 0;
    }

    /** getCount */
    public int func_190916_E()
    {
        return func_190926_b() ? 0 : count;
    }

    /** shrink */
    public void func_190918_g(int amount)
    {
        count -= amount;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /** writeToNBT */
    public NBTTagCompound func_77955_b(NBTTagCompound compound)
    {
        compound.func_74778_a("id", String.valueOf(Item.field_150901_e.func_177774_c(func_77973_b())));
        compound.func_74774_a("Count", (byte) count);
        if (tag != null)
        {
            compound.func_74782_a("tag", tag.func_74737_b());
        }
        return compound;
    }

    @Override
    public String toString()
    {
        // Minecraft prints count x translation key @ damage; this uses the registry name.
        return func_190916_E() + "x" + func_77973_b();
    }
}
