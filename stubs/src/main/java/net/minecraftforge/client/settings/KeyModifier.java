// Stand-in for Forge 1.12.2 (host), not its code: the modifier keys a binding can require.
package net.minecraftforge.client.settings;

public enum KeyModifier
{
    CONTROL, SHIFT, ALT, NONE;

    /** No modifier key is held in the stand-in. */
    public static KeyModifier getActiveModifier()
    {
        return NONE;
    }
}
