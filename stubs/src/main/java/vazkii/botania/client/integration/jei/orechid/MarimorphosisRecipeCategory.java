package vazkii.botania.client.integration.jei.orechid;

import mezz.jei.api.recipe.RecipeType;

/** Stand-in for Botania's MarimorphosisRecipeCategory: its JEI recipe type. */
public class MarimorphosisRecipeCategory {
    public static final RecipeType<Object> TYPE = RecipeType.create("botania", "marimorphosis", Object.class);
}
