/*
 * Writes one JSON loot table for each registered block in this mod's namespace into the
 * generator's output folder. The run method walks the block registry, builds the pools with pool
 * and saves each table through DataProvider.m_236072_ with the given cache. Every pool holds one
 * item entry under a survives_explosion condition.
 */
package fr.cynolin.floweringbotany.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fr.cynolin.floweringbotany.FloweringBotany;

import java.io.IOException;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table for every block of this mod: each drops itself, and a potted flower drops the flower
 * pot and its flower.
 */
public class BlockLootProvider implements DataProvider {
    /**
     * Its m_123916_ path is the root that the table paths are resolved under.
     */
    private final DataGenerator generator;

    public BlockLootProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_213708_(CachedOutput cache) throws IOException {
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            // Blocks of other namespaces are skipped, so Botania and vanilla blocks get no table
            // here.
            if (!FloweringBotany.MODID.equals(id.m_135827_())) continue;
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            JsonArray pools = new JsonArray();
            // A FlowerPotBlock gets two pools: Blocks.f_50276_ first, then the block that
            // pot.m_53560_() returns. DataGenerationTest reads the flower from pools[1], so this
            // order matters.
            if (block instanceof FlowerPotBlock pot) {
                pools.add(pool(Blocks.f_50276_));
                pools.add(pool(pot.m_53560_()));
            } else {
                // Every other block gets one pool naming its own id.
                pools.add(pool(block));
            }
            JsonObject table = new JsonObject();
            table.addProperty("type", "minecraft:block");
            table.add("pools", pools);
            // potted_floramobius is saved as
            // data/floweringbotany/loot_tables/blocks/potted_floramobius.json.
            DataProvider.m_236072_(cache, table, generator.m_123916_().resolve("data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json"));
        }
    }

    /**
     * One roll of the block's item, kept only if the block survives the explosion that broke it.
     */
    private static JsonObject pool(Block drop) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        // The item entry uses the block's registry id, so the drop is the item registered under
        // that same id.
        entry.addProperty("name", ForgeRegistries.BLOCKS.getKey(drop).toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject pool = new JsonObject();
        // Exactly one roll for each pool.
        pool.addProperty("rolls", 1);
        pool.add("entries", entries);
        pool.add("conditions", conditions);
        return pool;
    }

    @Override
    public String m_6055_() {
        return "Flowering Botany block loot tables";
    }
}
