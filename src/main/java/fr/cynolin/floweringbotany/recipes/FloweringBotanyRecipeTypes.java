/*
 * Holds the one floramobius recipe type and its serializer as static instances. The two submit
 * methods pass each one to a registration callback supplied by the caller. getRecipes gathers a
 * level's recipes of a given type into a map.
 */
package fr.cynolin.floweringbotany.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * The floramobius recipe type and its serializer, both handed to their registries under
 * FloramobiusRecipe.TYPE_ID.
 */
public class FloweringBotanyRecipeTypes {

    /**
     * Created once, when the class loads; LoadingTest checks that the registries return these same
     * instances.
     */
    public static final RecipeType<FloramobiusRecipe> FLORAMOBIUS_TYPE = RecipeType.simple(FloramobiusRecipe.TYPE_ID);
    public static final FloramobiusRecipe.Serializer FLORAMOBIUS_SERIALIZER = new FloramobiusRecipe.Serializer();

    /**
     * The callback receives the object first, then its id.
     */
    public static void submitRecipeTypes(BiConsumer<RecipeType<?>, ResourceLocation> r) {
        r.accept(FLORAMOBIUS_TYPE, FloramobiusRecipe.TYPE_ID);
    }

    public static void submitRecipeSerializers(BiConsumer<RecipeSerializer<?>, ResourceLocation> r) {
        r.accept(FLORAMOBIUS_SERIALIZER, FloramobiusRecipe.TYPE_ID);
    }

    /**
     * The level's recipes of the given type, keyed by recipe id.
     */
    public static <C extends Container, T extends Recipe<C>> Map<ResourceLocation, T> getRecipes(Level world, RecipeType<T> type) {
        // A LinkedHashMap keeps the order in which the level's recipe manager yields the recipes;
        // two recipes with the same id leave only the later one.
        Map<ResourceLocation, T> recipes = new LinkedHashMap<>();
        for (T recipe : world.m_7465_().m_44013_(type)) {
            recipes.put(recipe.m_6423_(), recipe);
        }
        return recipes;
    }
}
