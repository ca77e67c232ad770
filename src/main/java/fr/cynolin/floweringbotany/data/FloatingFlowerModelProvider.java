/*
 * Writes a block model and an item model for each floating flower block in the floweringbotany
 * namespace. For each one, run derives the wrapped flower's name from the block id. A check of the
 * block registry then picks the botania or this mod's namespace for that flower's model. The block
 * model uses Botania's floating_flower loader, and the item model only parents the block model.
 */
package fr.cynolin.floweringbotany.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.common.block.decor.FloatingFlowerBlock;

/**
 * Block and item models of this mod's floating flowers: Botania's floating flower model around the
 * wrapped flower's own model, which is Botania's where Botania has that flower and this mod's
 * otherwise.
 */
public class FloatingFlowerModelProvider implements DataProvider {
    private final DataGenerator generator;

    public FloatingFlowerModelProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        for (Block b : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);
            // Both tests must pass: blocks of other namespaces and blocks that are not
            // FloatingFlowerBlock are skipped.
            if (!"floweringbotany".equals(id.m_135827_()) || !(b instanceof FloatingFlowerBlock)) continue;
            // enchanted_floating_endoflame and floating_floramobius wrap endoflame and floramobius.
            String flowerName = id.m_135815_().replace("enchanted_", "").replace("floating_", "");
            ResourceLocation botaniaFlower = new ResourceLocation("botania", flowerName);
            // botania:endoflame is registered, so endoflame gives botania:block/endoflame;
            // floramobius is not a Botania block, so it gives floweringbotany:block/floramobius.
            String flowerModel = (ForgeRegistries.BLOCKS.containsKey(botaniaFlower) ? "botania" : id.m_135827_()) + ":block/" + flowerName;

            JsonObject flower = new JsonObject();
            flower.addProperty("parent", flowerModel);
            JsonObject model = new JsonObject();
            model.addProperty("parent", "minecraft:block/block");
            model.addProperty("loader", "botania:floating_flower");
            model.add("flower", flower);
            JsonObject item = new JsonObject();
            // The item model has no geometry of its own; it parents floweringbotany:block/<id>.
            item.addProperty("parent", id.m_135827_() + ":block/" + id.m_135815_());

            Path assets = generator.m_123916_().resolve("assets/" + id.m_135827_() + "/models");
            // Both files go under assets/<namespace>/models, in the block and item folders, with
            // the same file name.
            DataProvider.m_236072_(cache, model, assets.resolve("block/" + id.m_135815_() + ".json"));
            DataProvider.m_236072_(cache, item, assets.resolve("item/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Flowering Botany floating flower models";
    }
}
