// Stand-in for Minecraft 1.12.2 (host), not its code: a named action bound to a key code, pressed or not.
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyBinding
{
    /** Every binding ever made, as the game keeps them. */
    private static final List<KeyBinding> BINDINGS = new CopyOnWriteArrayList<>();

    private int keyCode;
    /** pressed: private in the game, public here as the mod's access transformer makes it */
    public boolean field_74513_e;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
        BINDINGS.add(this);
    }

    /** setKeyBindState: every binding with that key code */
    public static void func_74510_a(int keyCode, boolean pressed)
    {
        if (keyCode == 0)
        {
            return;
        }
        for (KeyBinding binding : BINDINGS)
        {
            if (binding.keyCode == keyCode)
            {
                binding.field_74513_e = pressed;
            }
        }
    }

    /** getKeyCode */
    public int func_151463_i()
    {
        return keyCode;
    }

    /** isKeyDown */
    public boolean func_151470_d()
    {
        // Returns the pressed flag alone; Forge's isKeyDown also requires the binding's conflict
        // context and key modifier to be active.
        return field_74513_e;
    }

    /** Forge: rebinds to the key code (no modifier is ever held here). */
    public void setKeyModifierAndCode(KeyModifier keyModifier, int keyCode)
    {
        // The modifier argument is ignored; Forge stores it and re-files the binding under the new
        // code.
        this.keyCode = keyCode;
    }
}
