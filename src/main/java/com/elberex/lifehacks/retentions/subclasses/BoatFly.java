/*
 * While active, on each client tick this raises or lowers the entity the player is riding. When
 * GameHelper's field_74314_A.field_74513_e is true, it calls func_189654_d(true) on the mount and
 * sets field_70181_x to 0.5; otherwise it sets -0.5. A second binding, sneakAlt, mapped to CAPS,
 * is built in every constructor and registered after the main binding.
 */
package com.elberex.lifehacks.retentions.subclasses;

import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.util.minecraft.GameHelper;
import com.elberex.lifehacks.util.minecraft.LifeHackKeyBinds;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class BoatFly extends BindableRentention
{
    private transient double yCoord = -1;
    private transient KeyBinding sneakAlt;

    public BoatFly(KeyBinding binding)
    {
        super(binding);
        // All three constructors build sneakAlt the same way, with the same description as the
        // main binding.
        sneakAlt = new KeyBinding(getRetentionIdentifier(), LifeHackKeyBinds.mapStringToKeyCode("CAPS"), "life_hacks");
    }

    public BoatFly(boolean active, KeyBinding binding)
    {

        super(active, binding);
        sneakAlt = new KeyBinding(getRetentionIdentifier(), LifeHackKeyBinds.mapStringToKeyCode("CAPS"), "life_hacks");

    }

    public BoatFly()
    {
        sneakAlt = new KeyBinding(getRetentionIdentifier(), LifeHackKeyBinds.mapStringToKeyCode("CAPS"), "life_hacks");
    }

    @Override
    public void register()
    {
        super.register();
        // Registers sneakAlt through LifeHackKeyBinds after the parent has built the main binding
        // from keyCode.
        LifeHackKeyBinds.register(sneakAlt);
    }

    @Override
    public String getInfoMessage()
    {
        return "When Boats Fly";
    }

    @Override
    public String getRetentionIdentifier()
    {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onPress()
    {
        defaultPress();
    }

    @Override
    public void toggleActive()
    {
        super.toggleActive();
        // The boat flown with jump has its gravity off; turning the feature off gives it back.
        if (!isActive() && PlayerHelper.safeToCheck() && PlayerHelper.getPlayer().func_184187_bx() != null)
        {
            PlayerHelper.getPlayer().func_184187_bx().func_189654_d(false);
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event)
    {
        // Nothing happens unless the feature is active and safeToCheck passes, and each branch
        // also needs a mount.
        if (isActive() && PlayerHelper.safeToCheck())
        {
            if (GameHelper.getInstance().field_71474_y.field_74314_A.field_74513_e)
            {
                if (PlayerHelper.getPlayer().func_184187_bx() != null)
                {
                    // func_189654_d(true) is set only on this branch; the other branch leaves it
                    // alone, so it stays set until the feature is toggled off.
                    PlayerHelper.getPlayer().func_184187_bx().func_189654_d(true);
                    PlayerHelper.getPlayer().func_184187_bx().field_70181_x = 0.5;
                }
            }
            else
            {
                if (PlayerHelper.getPlayer().func_184187_bx() != null)
                {
                    // The mount is given -0.5 on every tick that the condition is false.
                    PlayerHelper.getPlayer().func_184187_bx().field_70181_x = -0.5;
                }
            }
        }

    }

    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event)
    {
        if (isActive())
        {

        }


    }
}
