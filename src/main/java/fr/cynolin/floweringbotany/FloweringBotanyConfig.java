/*
 * Declares the mod's configuration as two Forge specs: a client spec with no entries, and a common
 * spec holding the floramobius and malusceae settings. Each spec is paired with an object whose
 * fields hold the live config values. Static initializers build both pairs when the class loads.
 * setup registers the common spec with Forge, and other code reads values through getCommonConfigs
 * and each field's get call.
 */
package fr.cynolin.floweringbotany;

import fr.cynolin.floweringbotany.flowers.FloramobiusBlockEntity;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "botania", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class FloweringBotanyConfig
{

    /**
     * Holds client settings; its constructor defines no entries, so the client spec built from it
     * is empty.
     */
    private static class Client
    {

        public Client(ForgeConfigSpec.Builder builder)
        {

        }
    }

    public static final Client CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static
    {
        // configure runs Client::new on the builder and returns both the constructed object and
        // the finished spec, so CLIENT and CLIENT_SPEC come from the same definitions.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class Common
    {
        /**
         * Each field is a handle into the common spec; its get call returns the value read from
         * the config file, kept within the range given at definition.
         */
        public final ForgeConfigSpec.BooleanValue floramobiusConsumeFlowers;
        public final ForgeConfigSpec.IntValue floramobiusMinSpawnTime;
        public final ForgeConfigSpec.IntValue floramobiusMaxSpawnTime;
        public final ForgeConfigSpec.IntValue floramobiusSpawnTimeModifier;

        public final ForgeConfigSpec.IntValue malusceaeMana;
        public final ForgeConfigSpec.IntValue malusceaeMaxFood;
        public final ForgeConfigSpec.IntValue malusceaeRange;
        public final ForgeConfigSpec.IntValue malusceaeDelay;
        public final ForgeConfigSpec.IntValue malusceaeAddedFood;
        public final ForgeConfigSpec.IntValue malusceaeMaxSaturation;

        protected Common(final ForgeConfigSpec.Builder builder)
        {
            // push opens the floramobius section, so the keys below nest under it until the
            // matching pop; an unbalanced push or pop would shift later keys into the wrong
            // section.
            builder.push("floramobius");

            floramobiusConsumeFlowers = builder
                .comment("Should the floramobius consumes flowers when it spawn a mob.")
                .define("consumeFlowers", false);

            builder.comment("Formula used for spawn time : ((minTime + maxTime) / 2 ) +/- random(0=>modifier)");

            // Defaults come from constants on FloramobiusBlockEntity, so the config file and the
            // block entity start from the same numbers.
            floramobiusMinSpawnTime = builder
                .comment("The minimum spawn time (in ticks) of a mob by the floramobius. Default: 100 ticks")
                .defineInRange("minSpawnTime", FloramobiusBlockEntity.MIN_DELAY, 1, Integer.MAX_VALUE);

            floramobiusMaxSpawnTime = builder
                .comment("The minimum spawn time (in ticks) of a mob by the floramobius. Default: 200 ticks")
                .defineInRange("maxSpawnTime", FloramobiusBlockEntity.MAX_DELAY, 2, Integer.MAX_VALUE);

            floramobiusSpawnTimeModifier = builder
                    .comment("The modifier of the spawn time (in ticks) of a mob by the floramobius. Default: 10 ticks")
                    .defineInRange("spawnTimeModifier", FloramobiusBlockEntity.DELAY_MODIFIER, 1, Integer.MAX_VALUE);

            builder.pop();

            builder.push("malusceae");

            // The upper bound of 500_000 equals MalusceaeBlockEntity.MAX_MANA, so the cost of one
            // feeding always fits in the flower's mana store.
            malusceaeMana = builder
                    .comment("The amount of mana consumed when the malusceae give players food. Default: 2500")
                    .defineInRange("manaConsumed", 2500, 0, 500_000);

            malusceaeMaxFood = builder
                    .comment("The max amount of found point that can be stored in the flower (It include food + saturation). Default: 80")
                    .defineInRange("maxFoodPoints", 80, 1, Integer.MAX_VALUE);

            malusceaeRange = builder
                    .comment("The radius in which players can be fed by the flower. Default: 32")
                    .defineInRange("range", 32, 1, Integer.MAX_VALUE);

            malusceaeDelay = builder
                    .comment("The delay (in ticks) between each feeding. Default: 100")
                    .defineInRange("delay", 20, 1, Integer.MAX_VALUE);

            // Points given to each player per feeding, capped at 40; the flower doubles this under
            // overgrowth without doubling the points it spends.
            malusceaeAddedFood = builder
                    .comment("The amount of food/saturation added by each feeding. Default: 2")
                    .defineInRange("addedFood", 2, 1, 40);

            malusceaeMaxSaturation = builder
                    .comment("The max amount of saturation which the flower can go up. Default: 20")
                    .defineInRange("maxSaturation", 20, 1, Integer.MAX_VALUE);

            builder.pop();
        }

    }

    /**
     * Private, so other classes reach the common values only through getCommonConfigs and the spec
     * only through setup.
     */
    private static final Common COMMON;
    private static final ForgeConfigSpec COMMON_SPEC;

    static
    {
        final Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    public static Common getCommonConfigs()
    {
        return COMMON;
    }

    /**
     * Registers COMMON_SPEC as a COMMON config with the current mod loading context, after which
     * Forge loads the file and fills the values read through getCommonConfigs.
     */
    public static void setup()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_SPEC);
    }

    @SubscribeEvent
    public static void onConfigLoad(final ModConfigEvent.Loading evt)
    {
        evt.getConfig();
    }

    @SubscribeEvent
    public static void onConfigReload(final ModConfigEvent.Reloading evt)
    {
        evt.getConfig();
    }

}
