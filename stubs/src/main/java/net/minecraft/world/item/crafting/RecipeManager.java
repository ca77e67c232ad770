package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's RecipeManager: the loaded recipes. */
public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /** replaceRecipes */
    public void m_44024_(Iterable<Recipe<?>> loaded) {
        // A repeated id is kept twice here, while the game keeps one recipe per type and id.
        recipes.clear();
        loaded.forEach(recipes::add);
    }

    /** getAllRecipesFor */
    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }
}
