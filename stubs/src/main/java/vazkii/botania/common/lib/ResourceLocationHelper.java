package vazkii.botania.common.lib;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Botania's ResourceLocationHelper. */
public class ResourceLocationHelper {
    public static ResourceLocation prefix(String path) { return new ResourceLocation("botania", path); }
}
