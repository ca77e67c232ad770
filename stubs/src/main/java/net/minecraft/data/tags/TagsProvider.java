package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistry;

/** Stand-in for Minecraft's TagsProvider: writes each tag that addTags builds, with its members' ids. */
public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator f_126539_;
    private final ForgeRegistry<T> registry;
    private final String directory;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, ForgeRegistry<T> registry, String directory) {
        this.f_126539_ = generator;
        this.registry = registry;
        this.directory = directory;
    }

    protected abstract void m_6577_();

    /** tag */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        List<T> values = builders.computeIfAbsent(tag, t -> new ArrayList<>());
        return values::addAll;
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        builders.clear();
        m_6577_();
        // The game checks that each reference exists and throws IllegalArgumentException
        // otherwise; this one makes no such check.
        for (var entry : builders.entrySet()) {
            JsonArray values = new JsonArray();
            entry.getValue().forEach(v -> values.add(registry.getKey(v).toString()));
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", values);
            var id = entry.getKey().f_203868_();
            DataProvider.m_236072_(output, json, f_126539_.m_123916_().resolve("data/" + id.m_135827_() + "/tags/" + directory + "/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() { return "Tags for " + directory; }

    @FunctionalInterface
    public interface TagAppender<T> {
        void addAll(List<T> values);

        /** add */
        @SuppressWarnings("unchecked")
        default TagAppender<T> m_126584_(T... values) {
            addAll(List.of(values));
            return this;
        }
    }
}
