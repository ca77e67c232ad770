package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's FinishedRecipe: a recipe ready to be written. */
public interface FinishedRecipe {
    JsonObject m_125966_();

    ResourceLocation m_6445_();
}
