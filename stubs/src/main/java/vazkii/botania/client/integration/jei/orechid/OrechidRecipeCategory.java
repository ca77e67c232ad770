package vazkii.botania.client.integration.jei.orechid;

import mezz.jei.api.recipe.RecipeType;

/** Stand-in for Botania's OrechidRecipeCategory: its JEI recipe type. */
public class OrechidRecipeCategory {
    public static final RecipeType<Object> TYPE = RecipeType.create("botania", "orechid", Object.class);
}
