// Stand-in for Minecraft 1.12.2 (host), not its code: binds textures, warning once for one not on the class path.
package net.minecraft.client.renderer.texture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager
{
    private static final Logger LOGGER = LogManager.getLogger();
    private final Set<ResourceLocation> checked = ConcurrentHashMap.newKeySet();

    /** bindTexture: looks for assets/<domain>/<path> the first time */
    public void func_110577_a(ResourceLocation location)
    {
        // Only checks that the file exists and warns once per location; Minecraft loads the image
        // and binds it as a texture.
        if (checked.add(location))
        {
            String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null || loader.getResource(path) == null)
            {
                if (TextureManager.class.getClassLoader().getResource(path) == null)
                {
                    LOGGER.warn("Failed to load texture: {} ({} is not on the class path)", location, path);
                }
            }
        }
    }
}
