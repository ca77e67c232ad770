package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;

/** Stand-in for Minecraft's FlowerBlock. */
public class FlowerBlock extends Block {
    /**
     * The effect and duration are ignored, unlike Minecraft, which keeps them for suspicious stew.
     */
    public FlowerBlock(MobEffect effect, int duration, Properties properties) { super(properties); }
}
