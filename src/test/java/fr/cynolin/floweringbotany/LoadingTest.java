/*
 * Loads the game and checks what the mod registered. This covers the block and item counts in its
 * namespace, one flower's block and item instances, and the floramobius block entity type, recipe
 * type and serializer. It also checks the config file name. It then places a pot in a server-side
 * TestWorld and has a player holding floramobius use it, expecting the potted floramobius block.
 */
package fr.cynolin.floweringbotany;

import static fr.cynolin.floweringbotany.TestWorld.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.cynolin.floweringbotany.recipes.FloweringBotanyRecipeTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersBlocksItemsTypesAndThePottedFlower() throws Exception {
        ModLoader.get();
        // The test expects 56 blocks but 55 items in the namespace, one block more than items.
        assertEquals(56, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.m_135827_().equals(FloweringBotany.MODID)).count());
        assertEquals(55, ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals(FloweringBotany.MODID)).count());
        assertInstanceOf(EnchantedFloatingSpecialFlowerBlock.class, ForgeRegistries.BLOCKS.getValue(id("enchanted_floating_bellethorn_chibi")));
        // The item registered under the block's id must be the same object that the block's
        // m_5456_ returns.
        assertSame(FloweringBotanyFlowerBlocks.bellethornChibiFloating.m_5456_(), ForgeRegistries.ITEMS.getValue(id("enchanted_floating_bellethorn_chibi")));
        assertSame(FloweringBotanyFlowerBlocks.FLORAMOBIUS, ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("floramobius")));
        assertSame(FloweringBotanyRecipeTypes.FLORAMOBIUS_TYPE, ForgeRegistries.RECIPE_TYPES.getValue(id("floramobius")));
        assertSame(FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("floramobius")));
        // Only the first registered config is checked.
        assertEquals("floweringbotany-common.toml", ModLoadingContext.get().configs.get(0).getFileName());
        TestWorld world = new TestWorld(false);
        world.place("minecraft:flower_pot", 0, 64, 0);
        Player player = new Player(world.level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(FloweringBotanyFlowerBlocks.floramobius));
        BlockPos pos = new BlockPos(0, 64, 0);
        // The pot block's own m_6227_ is called directly, with a hit at the pot's position.
        Blocks.f_50276_.m_6227_(world.level.m_8055_(pos), world.level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        assertSame(FloweringBotanyFlowerBlocks.floramobiusPotted, world.level.m_8055_(pos).m_60734_());
    }
}
