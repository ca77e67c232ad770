/*
 * Mod entry point that, on construction, adds common setup, config setup and one listener per
 * registry to the mod event bus. Each listener ignores RegisterEvents for other registries. When
 * the registry matches, a registration method submits (value, id) pairs, and each pair is
 * registered into that registry. Blocks, block items, block entity types, recipe types and recipe
 * serializers are covered this way.
 */
package fr.cynolin.floweringbotany;

import com.mojang.logging.LogUtils;

import fr.cynolin.floweringbotany.recipes.FloweringBotanyRecipeTypes;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod(FloweringBotany.MODID)
public class FloweringBotany {
    public static final String MODID = "floweringbotany";
    private static final Logger LOGGER = LogUtils.getLogger();

    public FloweringBotany() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        FloweringBotanyConfig.setup();

        bind(ForgeRegistries.BLOCKS.getRegistryKey(), FloweringBotanyFlowerBlocks::registerBlocks);
        bindForItems(FloweringBotanyFlowerBlocks::registerItemBlocks);
        bind(ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(), FloweringBotanyFlowerBlocks::registerTEs);

        bind(ForgeRegistries.RECIPE_TYPES.getRegistryKey(), FloweringBotanyRecipeTypes::submitRecipeTypes);
        bind(ForgeRegistries.RECIPE_SERIALIZERS.getRegistryKey(), FloweringBotanyRecipeTypes::submitRecipeSerializers);
    }
    /**
     * Adds a listener that runs for every RegisterEvent. Only when the event's registry key equals
     * the given one does source run, and each value it passes is registered under its
     * ResourceLocation through a supplier returning that same value.
     */
    private static <T> void bind(ResourceKey<Registry<T>> registry, Consumer<BiConsumer<T, ResourceLocation>> source) {
        FMLJavaModLoadingContext.get().getModEventBus().addListener((RegisterEvent event) -> {
            if (registry.equals(event.getRegistryKey())) {
                source.accept((t, rl) -> event.register(registry, rl, () -> t));
            }
        });
    }



    /**
     * Works like bind but is fixed to the item registry, with the key comparison made from the
     * event's side.
     */
    private void bindForItems(Consumer<BiConsumer<Item, ResourceLocation>> items) {
        FMLJavaModLoadingContext.get().getModEventBus().addListener((RegisterEvent event) -> {
            if (event.getRegistryKey().equals(ForgeRegistries.ITEMS.getRegistryKey())) {
                items.accept((t, rl) -> event.register(ForgeRegistries.ITEMS.getRegistryKey(), rl, () -> t));
            }
        });
    }

    /**
     * Does nothing when the common setup event fires.
     */
    private void commonSetup(FMLCommonSetupEvent event) {

    }
}
