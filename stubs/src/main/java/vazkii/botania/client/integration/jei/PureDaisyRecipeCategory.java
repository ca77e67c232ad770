package vazkii.botania.client.integration.jei;

import mezz.jei.api.recipe.RecipeType;

/** Stand-in for Botania's PureDaisyRecipeCategory: its JEI recipe type. */
public class PureDaisyRecipeCategory {
    public static final RecipeType<Object> TYPE = RecipeType.create("botania", "pure_daisy", Object.class);
}
