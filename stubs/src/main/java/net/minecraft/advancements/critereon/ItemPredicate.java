package net.minecraft.advancements.critereon;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's ItemPredicate: only built here, for advancements that are not written. */
public class ItemPredicate {
    public static class Builder {
        public static Builder m_45068_() { return new Builder(); }

        /**
         * Items and tags are ignored here, so the built predicate carries no condition, unlike
         * Minecraft's.
         */
        public Builder m_151445_(ItemLike... items) { return this; }

        public Builder m_204145_(TagKey<Item> tag) { return this; }

        public ItemPredicate m_45077_() { return new ItemPredicate(); }
    }
}
