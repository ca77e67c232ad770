package net.minecraft.advancements;

/** Stand-in for Minecraft's CriterionTriggerInstance. */
public interface CriterionTriggerInstance {
}
