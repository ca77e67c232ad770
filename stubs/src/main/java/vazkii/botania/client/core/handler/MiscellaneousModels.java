package vazkii.botania.client.core.handler;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.api.block.FloatingFlower;
import vazkii.botania.common.lib.ResourceLocationHelper;

/** Stand-in for Botania's MiscellaneousModels: registers Botania's island models when the client starts. */
public class MiscellaneousModels {
    public static void registerIslands() {
        // Only the grass island is registered here; Botania registers a model for each island
        // type.
        BotaniaAPIClient.instance().registerIslandTypeModel(FloatingFlower.IslandType.GRASS, ResourceLocationHelper.prefix("block/islands/island_grass"));
    }
}
