package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity: the mobs. */
public class LivingEntity extends Entity {
    public float f_20883_, f_20885_, f_20886_;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
}
