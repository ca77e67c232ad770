package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for JEI's runtime: constructs the plug-ins found by their JeiPlugin annotation, hands them registrations
 * that record categories, recipes and catalysts, and lays each recipe out through its category, keeping every slot.
 */
public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

    /**
     * Builds each plug-in from a class name through its no-argument constructor, whereas JEI
     * itself finds plug-ins by scanning for the JeiPlugin annotation.
     */
    public PluginLoader(List<String> pluginClasses) throws ReflectiveOperationException {
        List<IModPlugin> plugins = new ArrayList<>();
        for (String name : pluginClasses) plugins.add((IModPlugin) Class.forName(name).getConstructor().newInstance());
        plugins.forEach(p -> p.registerCategories(this));
        plugins.forEach(p -> p.registerRecipes(this));
        plugins.forEach(p -> p.registerRecipeCatalysts(this));
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> c : recipeCategories) categories.put(c.getRecipeType().getUid(), c);
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType.getUid(), k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> t : recipeTypes) catalysts.computeIfAbsent(t.getUid(), k -> new ArrayList<>()).add(ingredient);
    }

    /** Lays the recipe out as JEI shows it, then draws it; the slots come back in the order the category added them. */
    @SuppressWarnings("unchecked")
    public <T> List<Slot> layout(IRecipeCategory<T> category, Object recipe) {
        List<Slot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
            slots.add(slot);
            return slot;
        };
        category.setRecipe(builder, (T) recipe, IFocusGroup.EMPTY);
        // The background and the category's own drawing only print lines to standard output here,
        // where JEI renders to the screen. Both are drawn at 0 0.
        category.getBackground().draw(new PoseStack(), 0, 0);
        category.draw((T) recipe, () -> List.copyOf(slots), new PoseStack(), 0, 0);
        return slots;
    }

    public record Slot(RecipeIngredientRole getRole, int x, int y, List<ItemStack> stacks, List<IRecipeSlotTooltipCallback> callbacks)
            implements IRecipeSlotBuilder, IRecipeSlotView {
        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> list) {
            stacks.addAll(list);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            callbacks.add(callback);
            return this;
        }

        /** The lines that the tooltip callbacks add when the player hovers the slot. */
        public List<String> tooltip() {
            List<Component> lines = new ArrayList<>();
            callbacks.forEach(c -> c.onTooltip(this, lines));
            return lines.stream().map(Component::getString).toList();
        }
    }

    private static IDrawableStatic drawable(String what, int width, int height) {
        return new IDrawableStatic() {
            @Override
            public void draw(PoseStack poseStack, int x, int y) { System.out.printf("draw %s %dx%d at %d %d%n", what, width, height, x, y); }
        };
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return drawable(texture + " from " + u + " " + v, width, height);
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) { return drawable("blank", width, height); }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return drawable(String.valueOf(ingredient), 16, 16); }
}
