/*
 * Hooks data generation on the mod event bus. On GatherDataEvent it registers each provider with
 * the generator. Blockstates, floating flower models and language are gated by includeClient;
 * tags, recipes and loot are gated by includeServer.
 */
package fr.cynolin.floweringbotany.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "floweringbotany", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DatagenInitializer {

    @SubscribeEvent
    public static void configureForgeDatagen(GatherDataEvent evt) {
        DataGenerator generator = evt.getGenerator();
        generator.m_236039_(evt.includeClient(), new BlockstateDataGen(generator, "floweringbotany", evt.getExistingFileHelper()));
        generator.m_236039_(evt.includeClient(), new FloatingFlowerModelProvider(generator));
        // The block tag provider is kept in a variable because the item tag provider below is
        // constructed with this same instance rather than a fresh one.
        BlockTagProvider provider = new BlockTagProvider(generator);
        generator.m_236039_(evt.includeServer(), provider);
        generator.m_236039_(evt.includeServer(), new ItemTagProvider(generator, provider));
        generator.m_236039_(evt.includeClient(), new LanguageProvider(generator));
        generator.m_236039_(evt.includeServer(), new RecipeProvider(generator));
        generator.m_236039_(evt.includeServer(), new BlockLootProvider(generator));

    }
}
