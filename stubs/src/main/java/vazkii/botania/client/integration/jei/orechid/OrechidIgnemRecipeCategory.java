package vazkii.botania.client.integration.jei.orechid;

import mezz.jei.api.recipe.RecipeType;

/** Stand-in for Botania's OrechidIgnemRecipeCategory: its JEI recipe type. */
public class OrechidIgnemRecipeCategory {
    public static final RecipeType<Object> TYPE = RecipeType.create("botania", "orechid_ignem", Object.class);
}
