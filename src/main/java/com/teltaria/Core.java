package com.teltaria;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Forge constructs this as the coremod named in the jar's manifest. It only bootstraps Mixin, so
 * it hands Forge no transformers, container, setup class or access transformer class.
 */
public class Core implements IFMLLoadingPlugin
{
    public Core()
    {
       MixinBootstrap.init();


       // Registered after MixinBootstrap.init, which must run before any configuration is added.
       Mixins.addConfiguration("mixinsLifeHacks.json");
       MixinEnvironment.getDefaultEnvironment().setObfuscationContext("searge");
    }
    
    @Override
    public String[] getASMTransformerClass()
    {
        return new String[0];
    }
    
    @Override
    public String getModContainerClass()
    {
        return null;
    }
    
    @Override
    public String getSetupClass()
    {
        return null;
    }
    
    @Override
    public void injectData(Map<String, Object> data)
    {
    }
    
    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }
}
