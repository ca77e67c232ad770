/*
 * Checks what an overgrowth seed does to floating flowers. On the server a plain Botania floating
 * flower becomes this mod's enchanted one and one seed is used up, while a creative player keeps
 * the seed. The client side, an already enchanted flower or another held item change nothing. The
 * helper use places the block, builds a player and calls the block's m_6227_ directly.
 */
package fr.cynolin.floweringbotany;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import vazkii.botania.common.item.BotaniaItems;

class OvergrowthSeedTest {
    /**
     * Must match the 0, 64, 0 that use passes to place.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** A player holding two seeds, or creative, uses them on the block placed at POS. */
    private static InteractionResult use(TestWorld world, String block, ItemStack held, boolean creative) {
        // Each call places the block anew at POS before the use.
        world.place(block, 0, 64, 0);
        Player player = new Player(world.level);
        player.m_150110_().f_35937_ = creative;
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockState state = world.level.m_8055_(POS);
        return state.m_60734_().m_6227_(state, world.level, POS, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS));
    }

    @Test
    void seedTurnsAFloatingSpecialFlowerEnchanted() throws Exception {
        TestWorld world = new TestWorld(false);
        ItemStack seeds = new ItemStack(BotaniaItems.overgrowthSeed, 2);
        // A non-creative use on the server returns CONSUME and turns the Botania block into
        // endoflameFloating.
        assertSame(InteractionResult.CONSUME, use(world, "botania:floating_endoflame", seeds, false));
        assertSame(FloweringBotanyFlowerBlocks.endoflameFloating, world.level.m_8055_(POS).m_60734_());
        // Two seeds held, one left.
        assertEquals(1, seeds.m_41613_());
    }

    @Test
    void creativeKeepsTheSeedAndClientOrOtherBlocksChangeNothing() throws Exception {
        ItemStack seeds = new ItemStack(BotaniaItems.overgrowthSeed, 2);
        TestWorld world = new TestWorld(false);
        use(world, "botania:floating_orechid", seeds, true);
        assertSame(FloweringBotanyFlowerBlocks.orechidFloating, world.level.m_8055_(POS).m_60734_());
        // A creative use converts the block yet leaves the count at 2.
        assertEquals(2, seeds.m_41613_());

        TestWorld client = new TestWorld(true);
        // On the client the use reports SUCCESS, but the block stays Botania's.
        assertSame(InteractionResult.SUCCESS, use(client, "botania:floating_orechid", seeds, false));
        assertEquals("botania:floating_orechid", client.level.m_8055_(POS).toString());
        // An already enchanted flower gives PASS.
        assertSame(InteractionResult.PASS, use(world, "enchanted_floating_orechid", seeds, false));
        // Holding floramobius instead of seeds gives PASS.
        assertSame(InteractionResult.PASS, use(world, "botania:floating_orechid", new ItemStack(FloweringBotanyFlowerBlocks.floramobius), false));
        // The same seeds stack went through the client and enchanted uses, so a count of 2 shows
        // none of them took a seed.
        assertEquals(2, seeds.m_41613_());
    }
}
