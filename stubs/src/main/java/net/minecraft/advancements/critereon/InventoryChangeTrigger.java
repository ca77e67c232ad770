package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's InventoryChangeTrigger: only built here, for advancements that are not written. */
public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        /**
         * The items are dropped here; Minecraft's instance keeps them and is met once the
         * inventory holds them.
         */
        public static TriggerInstance m_43199_(ItemLike... items) { return new TriggerInstance(); }

        public static TriggerInstance m_43197_(ItemPredicate... predicates) { return new TriggerInstance(); }
    }
}
