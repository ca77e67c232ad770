package net.minecraft.world.item;

/** Stand-in for Minecraft's DyeColor. */
public enum DyeColor {
    WHITE
}
