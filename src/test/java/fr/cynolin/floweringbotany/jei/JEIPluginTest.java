/*
 * Feeds the JEI plug-ins that ModLoader names to the PluginLoader stub. Checks the three
 * floramobius recipes, the slots the floramobius category lays out, and the catalysts registered
 * for Botania's categories.
 */
package fr.cynolin.floweringbotany.jei;

import static fr.cynolin.floweringbotany.TestWorld.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.recipes.FloramobiusRecipe;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.load.PluginLoader;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class JEIPluginTest {
    @Test
    void floramobiusCategoryLaysFlowersInARingAroundTheCatalyst() throws Exception {
        PluginLoader jei = new PluginLoader(ModLoader.get().jeiPlugins);
        List<Object> recipes = jei.recipes.get(FloramobiusRecipeCategory.TYPE.getUid());
        assertEquals(List.of(id("floramobius/bee"), id("floramobius/cow"), id("floramobius/zombie")),
                recipes.stream().map(r -> ((FloramobiusRecipe) r).m_6423_()).toList());

        // Index 2 is the zombie recipe, given the order asserted above. Its slots come back with
        // the catalyst first, then its flowers.
        List<PluginLoader.Slot> slots = jei.layout(jei.categories.get(FloramobiusRecipeCategory.TYPE.getUid()), recipes.get(2));
        PluginLoader.Slot catalyst = slots.get(0);
        // The catalyst sits at the ring's centre, 49 45.
        assertEquals(List.of(RecipeIngredientRole.CATALYST, 49, 45), List.of(catalyst.getRole(), catalyst.x(), catalyst.y()));
        assertSame(FloweringBotanyFlowerBlocks.floramobius.m_5456_(), catalyst.stacks().get(0).m_41720_());
        assertEquals(List.of("Recipe: floweringbotany:floramobius/zombie (floweringbotany:floramobius)"), catalyst.tooltip());
        // The first flower is straight above the centre: 45 - 32 = 13, so the ring's radius is 32
        // pixels.
        assertEquals(List.of(49, 13), List.of(slots.get(1).x(), slots.get(1).y()));
        for (PluginLoader.Slot flower : slots.subList(1, 4)) {
            assertSame(RecipeIngredientRole.INPUT, flower.getRole());
            // Each flower must lie 32 pixels from the centre, give or take 1.5. For the first,
            // hypot(0, -32) is exactly 32.
            assertEquals(32, Math.hypot(flower.x() - 49, flower.y() - 45), 1.5);
        }
        // The other two flowers have different x, so they are not on one vertical line.
        assertNotEquals(slots.get(2).x(), slots.get(3).x());
    }

    @Test
    void enchantedFloatingFlowersAreCatalystsOfBotaniasCategories() throws Exception {
        PluginLoader jei = new PluginLoader(ModLoader.get().jeiPlugins);
        // Each catalyst list prints its item stacks as count then id.
        assertEquals("[1 floweringbotany:enchanted_floating_orechid]", jei.catalysts.get(id("botania:orechid")).toString());
        assertEquals("[1 floweringbotany:enchanted_floating_orechid_ignem]", jei.catalysts.get(id("botania:orechid_ignem")).toString());
        // Marimorphosis gets two catalysts, kept in the order they were registered.
        assertEquals("[1 floweringbotany:enchanted_floating_marimorphosis, 1 floweringbotany:enchanted_floating_marimorphosis_chibi]",
                jei.catalysts.get(id("botania:marimorphosis")).toString());
        assertEquals("[1 floweringbotany:enchanted_floating_pure_daisy]", jei.catalysts.get(id("botania:pure_daisy")).toString());
        assertEquals("[1 floweringbotany:floramobius]", jei.catalysts.get(FloramobiusRecipeCategory.TYPE.getUid()).toString());
    }
}
