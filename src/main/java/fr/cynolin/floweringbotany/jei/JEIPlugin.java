/*
 * Connects the mod to JEI. The floating flower items become catalysts for Botania's existing
 * categories, and the floramobius becomes the catalyst for this mod's own category, which is
 * created with its translated title. The floramobius recipes are read from the client's current
 * level and registered sorted by id. registerCategories also stores JEI's helpers in a static
 * field that getJeiHelpers returns; the field is null until that registration has run.
 */
package fr.cynolin.floweringbotany.jei;

import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.recipes.FloweringBotanyRecipeTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

import vazkii.botania.client.integration.jei.PureDaisyRecipeCategory;
import vazkii.botania.client.integration.jei.orechid.MarimorphosisRecipeCategory;
import vazkii.botania.client.integration.jei.orechid.OrechidIgnemRecipeCategory;
import vazkii.botania.client.integration.jei.orechid.OrechidRecipeCategory;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    private static IJeiHelpers jeiHelpers;

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("igleemods", "floweringbotany");
    }

    @Override
    public void registerRecipeCatalysts(@Nonnull IRecipeCatalystRegistration registration) {
        // The floating variants reuse Botania's categories, so their pages list Botania's own
        // recipes; both marimorphosis items point to the same category.
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.orechidFloating), OrechidRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.orechidIgnemFloating), OrechidIgnemRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.marimorphosisFloating), MarimorphosisRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.marimorphosisChibiFloating), MarimorphosisRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.pureDaisyFloating), PureDaisyRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(FloweringBotanyFlowerBlocks.floramobius), FloramobiusRecipeCategory.TYPE);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        jeiHelpers = registration.getJeiHelpers();
        registration.addRecipeCategories(
                new FloramobiusRecipeCategory(registration.getJeiHelpers().getGuiHelper(), Component.m_237115_("block.floweringbotany.floramobius"))
        );
    }

    public static IJeiHelpers getJeiHelpers(){
        return jeiHelpers;
    }

    /**
     * Sorting by recipe id gives the JEI list a fixed order, whatever order the recipe map yields.
     */
    private static final Comparator<Recipe<?>> BY_ID = Comparator.comparing(Recipe::m_6423_);


    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(FloramobiusRecipeCategory.TYPE, sortRecipes(FloweringBotanyRecipeTypes.FLORAMOBIUS_TYPE, BY_ID));
    }


    /**
     * Copies the map's values into a new list before sorting, so the collection returned by
     * getRecipes is not reordered.
     */
    private static <T extends Recipe<C>, C extends Container> List<T> sortRecipes(RecipeType<T> type, Comparator<? super T> comparator) {
        Collection<T> recipes = FloweringBotanyRecipeTypes.getRecipes(Minecraft.m_91087_().f_91073_, type).values();
        List<T> list = new ArrayList<>(recipes);
        list.sort(comparator);
        return list;
    }

}
