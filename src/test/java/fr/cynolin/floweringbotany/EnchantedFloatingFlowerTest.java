/*
 * Compares an enchanted floating flower with Botania's plain floating one on a server-side world.
 * It then checks an enchanted orechid's comparator output and its particles on a client-side
 * world. Each test builds a TestWorld, places blocks by id, ticks the world and reads the block
 * entities that place returns.
 */
package fr.cynolin.floweringbotany;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.BotaniaFlowerBlocks;

class EnchantedFloatingFlowerTest {
    @Test
    void wrapsTheBotaniaFlowerFloatingWithTheOvergrowthBoost() throws Exception {
        // A server-side world; the Botania flower placed three blocks away is the control.
        TestWorld world = new TestWorld(false);
        SpecialFlowerBlockEntity enchanted = world.place("enchanted_floating_endoflame", 0, 64, 0);
        SpecialFlowerBlockEntity botania = world.place("botania:floating_endoflame", 3, 64, 0);
        world.tick(1);
        // The enchanted block's entity has Botania's own endoflame type, so the flower's behaviour
        // is Botania's.
        assertSame(BotaniaFlowerBlocks.ENDOFLAME, enchanted.m_58903_());
        assertTrue(enchanted.isFloating());
        // One tick gives a ticksExisted of 1.
        assertEquals(1, enchanted.ticksExisted);
        // Only the enchanted variant has overgrowthBoost set.
        assertTrue(enchanted.overgrowthBoost);
        assertFalse(botania.overgrowthBoost);
    }

    @Test
    void givesTheFlowersComparatorSignalAndRedstoneParticles() throws Exception {
        TestWorld world = new TestWorld(true);
        FunctionalFlowerBlockEntity flower = world.place("enchanted_floating_orechid", 0, 64, 0);
        BlockPos pos = flower.m_58899_();
        BlockState state = world.level.m_8055_(pos);
        flower.addMana(500);
        // m_7278_ must be true for the block before its comparator reading means anything.
        assertTrue(state.m_60734_().m_7278_(state));
        // After 500 mana, the block's reading equals the flower's own getComparatorSignal.
        assertEquals(flower.getComparatorSignal(), state.m_60734_().m_6782_(state, world.level, pos));
        // Five blocks away there is no flower, so the reading is 0.
        assertEquals(0, state.m_60734_().m_6782_(state, world.level, pos.m_7918_(5, 0, 0)));

        // With no redstone signal, twenty animation calls add no particles.
        for (int i = 0; i < 20; i++) state.m_60734_().m_214162_(state, world.level, pos, world.level.f_46441_);
        assertTrue(world.level.particles.isEmpty());
        // A signal of 3 at pos.m_7495_(), followed by one tick, makes the same twenty calls add
        // particles.
        world.level.signals.put(pos.m_7495_(), 3);
        world.tick(1);
        for (int i = 0; i < 20; i++) state.m_60734_().m_214162_(state, world.level, pos, world.level.f_46441_);
        assertFalse(world.level.particles.isEmpty());
    }
}
