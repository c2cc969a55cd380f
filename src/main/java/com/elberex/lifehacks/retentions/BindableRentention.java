/*
 * Ties a retention to a key binding. The key code is kept as a plain field, while the KeyBinding
 * itself is transient. register always builds a fresh KeyBinding from keyCode under the life_hacks
 * category, so the code is the only part that has to be kept. bind changes the code at runtime,
 * and defaultPress toggles the active state; each subclass decides what onPress does.
 */
package com.elberex.lifehacks.retentions;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public abstract class BindableRentention extends Retention
{
    private transient KeyBinding binding;
    private int keyCode = 0;

    public BindableRentention(KeyBinding binding)
    {
        this.binding = binding;
        keyCode = binding.func_151463_i();
    }

    public BindableRentention(boolean active, KeyBinding binding)
    {
        super(active);
        this.binding = binding;
        keyCode = binding.func_151463_i();
    }

    /**
     * Leaves binding null and keyCode at 0 until register or bind creates a binding.
     */
    public BindableRentention()
    {

    }

    @Override
    public void register()
    {
        super.register();
        binding = new KeyBinding(getRetentionIdentifier(), keyCode, "life_hacks");
    }

    public abstract void onPress();

    public void defaultPress()
    {
        toggleActive();
    }

    public void bind(int keycode)
    {
        keyCode = keycode;
        // An existing binding is updated in place with the modifier currently held. Without one, a
        // new binding is created and registered with ClientRegistry.
        if (binding != null)
        {
            binding.setKeyModifierAndCode(KeyModifier.getActiveModifier(), keycode);
        }
        else
        {
            binding = new KeyBinding(getRetentionIdentifier(), keycode, "life_hacks");
            ClientRegistry.registerKeyBinding(binding);
        }
    }

    public KeyBinding getBinding()
    {
        return binding;
    }
}
