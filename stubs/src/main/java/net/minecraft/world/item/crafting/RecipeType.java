package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's RecipeType, with Forge's simple factory. */
public interface RecipeType<T extends Recipe<?>> {
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        return new RecipeType<>() {
            @Override
            public String toString() { return name.toString(); }
        };
    }
}
