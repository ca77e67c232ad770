package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for JEI's IGuiHelper. */
public interface IGuiHelper {
    /**
     * JEI's real helper offers many more factories than these.
     */
    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    IDrawableStatic createBlankDrawable(int width, int height);

    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
