package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Forge's BlockStateProvider: a blockstate file with one model for each simple block. */
public abstract class BlockStateProvider implements DataProvider {
    private final DataGenerator generator;
    private final Map<Block, ModelFile> states = new LinkedHashMap<>();

    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper exFileHelper) { this.generator = generator; }

    protected abstract void registerStatesAndModels();

    public void simpleBlock(Block block, ModelFile model) { states.put(block, model); }

    /**
     * Only blockstate files with one plain variant are written, where Forge also generates the
     * block and item models; the modid and file helper are ignored.
     */
    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        states.clear();
        registerStatesAndModels();
        for (var entry : states.entrySet()) {
            JsonObject model = new JsonObject();
            model.addProperty("model", entry.getValue().getLocation().toString());
            JsonObject variants = new JsonObject();
            variants.add("", model);
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(entry.getKey());
            DataProvider.m_236072_(output, json, generator.m_123916_().resolve("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() { return "Block States"; }
}
