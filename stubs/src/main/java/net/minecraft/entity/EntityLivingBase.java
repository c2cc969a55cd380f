// Stand-in for Minecraft 1.12.2 (host), not its code: a living entity that can jump.
package net.minecraft.entity;

import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    public EntityLivingBase(World world)
    {
        super(world);
    }

    /** jump */
    public void func_70664_aZ()
    {
        // Sprinting adds no forward boost here, unlike Minecraft's jump.
        field_70181_x = 0.42D;
    }

    /** swingArm: nothing to show here */
    public void func_184609_a(EnumHand hand)
    {
    }

    /** isOnLadder: this world has no ladders or vines */
    public boolean func_70617_f_()
    {
        return false;
    }
}
