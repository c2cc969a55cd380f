package com.teltaria;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Core
{
    public Core()
    {
       MixinBootstrap.init();


       // Registered after MixinBootstrap.init, which must run before any configuration is added.
       Mixins.addConfiguration("mixinsLifeHacks.json");
       MixinEnvironment.getDefaultEnvironment().setObfuscationContext("searge");
    }
}
