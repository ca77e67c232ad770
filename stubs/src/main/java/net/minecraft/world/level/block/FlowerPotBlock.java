package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's FlowerPotBlock with Forge's map of potted plants. */
public class FlowerPotBlock extends Block {
    private final Block content;
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    public FlowerPotBlock(Block content, Properties properties) {
        super(properties);
        this.content = content;
    }

    /** getContent */
    public Block m_53560_() { return content; }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) { fullPots.put(flower, fullPot); }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Map.copyOf(fullPots); }
}
