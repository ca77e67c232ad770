/*
 * Tag keys for the mod's enchanted floating flowers: one in the block registry and one in the item
 * registry, both named enchanted_floating_flowers in the mod id's namespace.
 */
package fr.cynolin.floweringbotany;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class FloweringTags {

    public static class Blocks {

        public static final TagKey<Block> ENCHANTED_FLOATING_FLOWERS = tag("enchanted_floating_flowers");


        /**
         * Passes the block registry key and a ResourceLocation built from the mod id and name to
         * m_203882_.
         */
        private static TagKey<Block> tag(String name) {
            return TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), new ResourceLocation(FloweringBotany.MODID, name));
        }
    }

    public static class Items {
        public static final TagKey<Item> ENCHANTED_FLOATING_FLOWERS = tag("enchanted_floating_flowers");

        /**
         * Uses the same pattern as the block helper but is keyed to the item registry, so the same
         * name yields a separate item tag.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(FloweringBotany.MODID, name));
        }
    }

}
