package vazkii.botania.common.lib;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Botania's BotaniaTags. */
public class BotaniaTags {
    public static class Blocks {
        public static final TagKey<Block> FLOATING_FLOWERS = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), ResourceLocationHelper.prefix("floating_flowers"));
        public static final TagKey<Block> SPECIAL_FLOATING_FLOWERS = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), ResourceLocationHelper.prefix("special_floating_flowers"));
    }
}
