package vazkii.botania.api;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.api.block.FloatingFlower;

/** Stand-in for Botania's client API: island models by island type, and the mana HUD, printed by the stand-in renderer. */
public class BotaniaAPIClient {
    private static final BotaniaAPIClient INSTANCE = new BotaniaAPIClient();
    private final Map<FloatingFlower.IslandType, ResourceLocation> islandModels = new LinkedHashMap<>();

    public static BotaniaAPIClient instance() { return INSTANCE; }

    public void registerIslandTypeModel(FloatingFlower.IslandType islandType, ResourceLocation model) { islandModels.put(islandType, model); }

    public Map<FloatingFlower.IslandType, ResourceLocation> getRegisteredIslandTypeModels() { return islandModels; }

    public void drawComplexManaHUD(PoseStack ms, int color, int mana, int maxMana, String name, ItemStack bindDisplay, boolean properlyBound) {
        // The pose stack and bindDisplay are ignored.
        System.out.printf("draw mana HUD \"%s\" %d/%d color %06X bound %s%n", name, mana, maxMana, color, properlyBound);
    }
}
