package net.minecraft.world;

/** Stand-in for Minecraft's Container. */
public interface Container {
}
