package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

/** Stand-in for Minecraft's RecipeProvider: writes each recipe that buildCraftingRecipes makes under its id. */
public abstract class RecipeProvider implements DataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) { this.generator = generator; }

    protected abstract void m_176531_(Consumer<FinishedRecipe> consumer);

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_176531_(recipes::add);
        // A duplicate id just overwrites the earlier recipe here, where the game throws; no
        // advancements are written either.
        for (FinishedRecipe r : recipes) {
            var id = r.m_6445_();
            DataProvider.m_236072_(output, r.m_125966_(), generator.m_123916_().resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() { return "Recipes"; }
}
