package fr.cynolin.floweringbotany.jei;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Adds a line naming the recipe, by its id and its JEI category, to the tooltip of the slot it is
 * attached to.
 */
public class ModSlotTooltipCallback implements IRecipeSlotTooltipCallback {
    private final ResourceLocation recipeId;
    private final RecipeType<?> recipeType;

    public ModSlotTooltipCallback(ResourceLocation recipeId, RecipeType<?> recipeType) {
        this.recipeId = recipeId;
        this.recipeType = recipeType;
    }

    @Override
    public void onTooltip(IRecipeSlotView recipeSlotView, List<Component> tooltip) {
        // The line is appended after the tooltip's existing lines, once per call.
        tooltip.add(Component.m_237113_("Recipe: " + recipeId + " (" + recipeType.getUid() + ")"));
    }
}
