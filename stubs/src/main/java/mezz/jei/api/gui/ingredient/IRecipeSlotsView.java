package mezz.jei.api.gui.ingredient;

import java.util.List;

/** Stand-in for JEI's IRecipeSlotsView. */
public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews();
}
