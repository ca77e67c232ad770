/*
 * Drives a floramobius block entity in a TestWorld. cowSetUp places the flower, floating Botania
 * flowers and mana. Each test then ticks the world and checks the entities that appeared, the mana
 * left and the flower blocks that remain.
 */
package fr.cynolin.floweringbotany.flowers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.cynolin.floweringbotany.TestWorld;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vazkii.botania.api.block_entity.RadiusDescriptor;

class FloramobiusTest {
    /** A floramobius at 0 64 0 with mana, and the floating flowers of the shipped cow recipe, one of them twice. */
    private static FloramobiusBlockEntity cowSetUp(TestWorld world, int mana, boolean daisy) {
        FloramobiusBlockEntity flora = world.place("floramobius", 0, 64, 0);
        if (daisy) world.place("botania:floating_pure_daisy", 1, 64, 0);
        world.place("botania:floating_endoflame", -1, 64, 1);
        world.place("botania:floating_endoflame", -1, 64, -1);
        flora.addMana(mana);
        return flora;
    }

    @Test
    void spawnsTheRecipesMobNearbyAfterTheDelayAndPaysItsMana() throws Exception {
        TestWorld world = new TestWorld(false);
        // 6000 mana against the cow recipe's 5000 leaves 1000 after one spawn, as checked below.
        FloramobiusBlockEntity flora = cowSetUp(world, 6000, true);
        // There is no mob after 139 ticks and exactly one after 22 more (161 in all), so the spawn
        // falls between those two tick counts.
        world.tick(139);
        assertTrue(world.level.entities.isEmpty());
        world.tick(22);
        assertEquals(1, world.level.entities.size());
        Entity cow = world.level.entities.get(0);
        assertEquals("minecraft:cow", cow.toString().split(" ")[0]);
        // The mob's x and z must lie inside the flower's rectangular radius, allowing up to one
        // block past its max edge.
        AABB area = ((RadiusDescriptor.Rectangle) flora.getRadius()).aabb();
        assertTrue(cow.m_20182_().f_82479_ >= area.f_82288_ && cow.m_20182_().f_82479_ <= area.f_82291_ + 1);
        assertTrue(cow.m_20182_().f_82481_ >= area.f_82290_ && cow.m_20182_().f_82481_ <= area.f_82293_ + 1);
        assertEquals(1000, flora.getMana());
        assertEquals("botania:floating_pure_daisy", world.level.m_8055_(flora.m_58899_().m_7918_(1, 0, 0)).toString());
    }

    @Test
    void tooLittleManaOrAMissingFlowerSpawnsNothing() throws Exception {
        TestWorld poor = new TestWorld(false);
        // 4999 is one short of the 5000 the cow recipe costs.
        FloramobiusBlockEntity flora = cowSetUp(poor, 4999, true);
        TestWorld missing = new TestWorld(false);
        cowSetUp(missing, 6000, false);
        poor.tick(400);
        missing.tick(400);
        assertTrue(poor.level.entities.isEmpty());
        assertEquals(4999, flora.getMana());
        assertTrue(missing.level.entities.isEmpty());
    }

    @Test
    void configFileSetsTheDelayAndConsumesTheUsedFlowers(@TempDir Path dir) throws Exception {
        TestWorld world = new TestWorld(false);
        Files.writeString(dir.resolve("floweringbotany-common.toml"),
                "[floramobius]\nconsumeFlowers = true\nminSpawnTime = 10\nmaxSpawnTime = 10\nspawnTimeModifier = 1\n");
        world.game.loadConfigs(dir);
        try {
            FloramobiusBlockEntity flora = cowSetUp(world, 6000, true);
            world.tick(13);
            assertEquals(1, world.level.entities.size());
            assertTrue(world.level.m_8055_(flora.m_58899_().m_7918_(1, 0, 0)).m_60795_());
            // Of the two endoflames in the 3 by 3 square around the flower, only one remains, so
            // the spawn took just one.
            assertEquals(1, world.level.m_45556_(new AABB(-1, 64, -1, 1, 64, 1)).filter(s -> s.toString().equals("botania:floating_endoflame")).count());
            assertEquals(1000, flora.getMana());
        } finally {
            // Loads from a path with no config file in it, so the settings written above do not
            // carry over to later tests.
            world.game.loadConfigs(dir.resolve("none"));
        }
    }
}
