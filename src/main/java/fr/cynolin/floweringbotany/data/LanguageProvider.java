/*
 * Supplies English names through Forge's LanguageProvider; addTranslations walks the block
 * registry and adds one title-cased name for each block in this mod's namespace.
 */
package fr.cynolin.floweringbotany.data;

import fr.cynolin.floweringbotany.FloweringBotany;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * English names for every block of this mod, built from the block's id: enchanted_floating_endoflame
 * is named Enchanted Floating Endoflame.
 */
public class LanguageProvider extends net.minecraftforge.common.data.LanguageProvider {

    public LanguageProvider(DataGenerator generator) {
        // Targets the en_us locale for this mod's namespace.
        super(generator, FloweringBotany.MODID, "en_us");
    }

    @Override
    protected void addTranslations() {
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            if (!FloweringBotany.MODID.equals(id.m_135827_())) continue;
            // Each underscore-separated word gets its first character uppercased and keeps the
            // rest, and the words are joined with spaces; floramobius becomes Floramobius.
            add(ForgeRegistries.BLOCKS.getValue(id), Arrays.stream(id.m_135815_().split("_"))
                    .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                    .collect(Collectors.joining(" ")));
        }
    }
}
