/*
 * Keeps the radial menu's icon locations as shared constants, here one under the "client" domain.
 */
package com.elberex.lifehacks.gui.radialmenu;

import net.minecraft.util.ResourceLocation;

/**
 * Icons of the radial menu's entries.
 */
public class ResourceLocationHelper
{
    public static final ResourceLocation clairvoyanceIcon = new ResourceLocation("client", "clairvoyance.png");
}
