package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's Item. */
public class Item implements ItemLike {
    /** BY_BLOCK: each block's item. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    /**
     * The properties are ignored here, while the game reads stack size and more from them.
     */
    public Item(Properties properties) {}

    @Override
    public Item m_5456_() { return this; }

    public static class Properties {
    }
}
