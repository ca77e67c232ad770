package mezz.jei.api.gui.ingredient;

import mezz.jei.api.recipe.RecipeIngredientRole;

/** Stand-in for JEI's IRecipeSlotView. */
public interface IRecipeSlotView {
    RecipeIngredientRole getRole();
}
