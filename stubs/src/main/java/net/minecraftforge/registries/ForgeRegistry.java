package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Stand-in for Forge's registry: ids to objects and back, an optional default for unknown ids, and its tags' members. */
public class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();
    /**
     * Tags are filled only through tag(); no tag data is loaded as in the game.
     */
    private final Map<TagKey<V>, Set<V>> tags = new HashMap<>();

    public ForgeRegistry(String name, ResourceLocation defaultKey) {
        this.key = ResourceKey.m_135788_(new ResourceLocation(name));
        this.defaultKey = defaultKey;
    }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Registration stays open at any time here, while Forge freezes its registries after loading.
     */
    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        byId.put(id, value);
        ids.put(value, id);
    }

    public V getValue(ResourceLocation id) {
        V value = byId.get(id);
        return value != null || defaultKey == null ? value : byId.get(defaultKey);
    }

    public ResourceLocation getKey(V value) { return ids.get(value); }

    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    public Collection<V> getValues() { return byId.values(); }

    public Set<ResourceLocation> getKeys() { return byId.keySet(); }

    /** The members of a tag, as the game's tag data would bind them. */
    public Set<V> tag(TagKey<V> tag) { return tags.computeIfAbsent(tag, t -> new HashSet<>()); }
}
