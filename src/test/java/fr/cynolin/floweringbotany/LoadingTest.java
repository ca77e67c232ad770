package fr.cynolin.floweringbotany;

import static fr.cynolin.floweringbotany.TestWorld.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.cynolin.floweringbotany.recipes.FloweringBotanyRecipeTypes;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersBlocksItemsTypesAndThePottedFlower() throws Exception {
        ModLoader.get();
        assertEquals(56, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.m_135827_().equals(FloweringBotany.MODID)).count());
        assertEquals(55, ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals(FloweringBotany.MODID)).count());
        assertInstanceOf(EnchantedFloatingSpecialFlowerBlock.class, ForgeRegistries.BLOCKS.getValue(id("enchanted_floating_bellethorn_chibi")));
        assertSame(FloweringBotanyFlowerBlocks.bellethornChibiFloating.m_5456_(), ForgeRegistries.ITEMS.getValue(id("enchanted_floating_bellethorn_chibi")));
        assertSame(FloweringBotanyFlowerBlocks.FLORAMOBIUS, ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("floramobius")));
        assertSame(FloweringBotanyRecipeTypes.FLORAMOBIUS_TYPE, ForgeRegistries.RECIPE_TYPES.getValue(id("floramobius")));
        assertSame(FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("floramobius")));
        assertEquals("floweringbotany-common.toml", ModLoadingContext.get().configs.get(0).getFileName());
        assertSame(FloweringBotanyFlowerBlocks.floramobiusPotted, ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().get(id("potted_floramobius")).get());
    }
}
