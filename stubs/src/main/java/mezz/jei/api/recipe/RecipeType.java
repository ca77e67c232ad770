package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for JEI's RecipeType: a category's id. */
public record RecipeType<T>(ResourceLocation getUid) {
    public static <T> RecipeType<T> create(String nameSpace, String path, Class<? extends T> recipeClass) {
        // The recipe class is dropped here; JEI's RecipeType keeps it and returns it from
        // getRecipeClass.
        return new RecipeType<>(new ResourceLocation(nameSpace, path));
    }
}
