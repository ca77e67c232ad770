package net.minecraft.core;

/** Stand-in for Minecraft's Registry: here only the type that registry keys name; Forge's registries hold the objects. */
public interface Registry<T> {
}
