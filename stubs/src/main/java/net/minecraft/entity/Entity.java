// Stand-in for Minecraft 1.12.2 (host), not its code: a thing in the world, moved each tick by its motion, gravity and ground friction.
package net.minecraft.entity;

import net.minecraft.block.BlockAir;
import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity
{
    /** world */
    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** lastTickPosX, lastTickPosY, lastTickPosZ: the position before this tick's move */
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    /** motionX, motionY, motionZ */
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** onGround */
    public boolean field_70122_E;
    /** width */
    public float field_70130_N = 0.6F;

    private boolean noGravity;
    private boolean sprinting;
    private Entity ridingEntity;
    /** The host's own: the block this entity looks at (set by /look), or null. */
    private volatile BlockPos lookTarget;

    public Entity(World world)
    {
        field_70170_p = world;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** getRidingEntity */
    public Entity func_184187_bx()
    {
        return ridingEntity;
    }

    /** startRiding: sits at the mount's position */
    public boolean func_184220_m(Entity mount)
    {
        ridingEntity = mount;
        // Puts the rider exactly at the mount's position and never refuses; Minecraft can return
        // false, and it seats the rider at the mount's riding offset.
        func_70107_b(mount.field_70165_t, mount.field_70163_u, mount.field_70161_v);
        return true;
    }

    /** dismountRidingEntity */
    public void func_184210_p()
    {
        ridingEntity = null;
        field_70122_E = false;
    }

    /** setNoGravity */
    public void func_189654_d(boolean noGravity)
    {
        this.noGravity = noGravity;
    }

    /** hasNoGravity */
    public boolean func_189652_ae()
    {
        return noGravity;
    }

    /** isSprinting */
    public boolean func_70051_ag()
    {
        return sprinting;
    }

    /** setSprinting */
    public void func_70031_b(boolean sprinting)
    {
        this.sprinting = sprinting;
    }

    /** The host's own: aims at a block (null to look at nothing). */
    public void setLookTarget(BlockPos target)
    {
        lookTarget = target;
    }

    /**
     * rayTrace: the block looked at, when it is not air, hit on its top face (distance is not
     * checked); else a miss with sideHit UP.
     */
    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks)
    {
        BlockPos target = lookTarget;
        if (target != null && field_70170_p != null
                && !(field_70170_p.func_180495_p(target).func_177230_c() instanceof BlockAir))
        {
            Vec3d hit = new Vec3d(target.func_177958_n() + 0.5, target.func_177956_o() + 1.0,
                                  target.func_177952_p() + 0.5);
            return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, EnumFacing.UP, target);
        }
        Vec3d eyes = new Vec3d(field_70165_t, field_70163_u + 1.62, field_70161_v);
        return new RayTraceResult(RayTraceResult.Type.MISS, eyes, EnumFacing.UP, new BlockPos(eyes.field_72450_a,
                eyes.field_72448_b, eyes.field_72449_c));
    }

    /**
     * onUpdate: moves by the motion (landing on the top face of a solid block, no other
     * collisions), then gravity off the ground, then friction.
     */
    public void func_70071_h_()
    {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        // A motion below 0.003 stops, so a walking entity comes to rest.
        field_70159_w = Math.abs(field_70159_w) < 0.003D ? 0.0D : field_70159_w;
        field_70181_x = Math.abs(field_70181_x) < 0.003D ? 0.0D : field_70181_x;
        field_70179_y = Math.abs(field_70179_y) < 0.003D ? 0.0D : field_70179_y;
        field_70165_t += field_70159_w;
        field_70161_v += field_70179_y;
        double newY = field_70163_u + field_70181_x;
        boolean landed = false;
        if (field_70181_x <= 0)
        {
            int x = (int) Math.floor(field_70165_t);
            int z = (int) Math.floor(field_70161_v);
            // Only the block column under the entity's centre is checked, so width never matters
            // here; Minecraft collides its whole bounding box with every block it overlaps.
            for (int y = (int) Math.floor(field_70163_u + 1.0E-7) - 1; y >= (int) Math.floor(newY) - 1 && !landed; y--)
            {
                Block block = field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                if (block.isSolid() && y + 1 >= newY - 1.0E-7)
                {
                    newY = y + 1;
                    landed = true;
                }
            }
        }
        field_70163_u = newY;
        field_70122_E = landed;
        if (landed)
        {
            field_70181_x = 0.0D;
        }
        else
        {
            if (!noGravity)
            {
                field_70181_x -= 0.08D;
            }
            field_70181_x *= 0.98D;
        }
        double friction = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    /** updateRidden: kept at the mount's position */
    public void func_70098_U()
    {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        // Copies the mount's position without running this entity's own update; Minecraft's ridden
        // update zeroes motion, runs onUpdate, then lets the mount place the rider.
        func_70107_b(ridingEntity.field_70165_t, ridingEntity.field_70163_u, ridingEntity.field_70161_v);
        field_70159_w = 0.0D;
        field_70181_x = 0.0D;
        field_70179_y = 0.0D;
        field_70122_E = ridingEntity.field_70122_E;
    }
}
