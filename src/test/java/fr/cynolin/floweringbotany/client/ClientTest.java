/*
 * Client-side checks of the floramobius wand HUD, read from what drawing it prints to System.out.
 * They also cover the render layers, the block entity renderer and the enchanted island model
 * registered for the client. Each test builds a client-side TestWorld and places blocks through
 * it.
 */
package fr.cynolin.floweringbotany.client;

import static fr.cynolin.floweringbotany.TestWorld.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.TestWorld;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.api.BotaniaForgeClientCapabilities;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

class ClientTest {
    /** What the stand-in renderer prints while the flower's wand HUD is drawn. */
    private static String hud(BlockEntity flower) {
        // Keeps the real System.out so the finally block can restore it even if drawing throws.
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn));
        try {
            // orElseThrow fails the test if the block entity has no WAND_HUD capability.
            flower.getCapability(BotaniaForgeClientCapabilities.WAND_HUD).orElseThrow().renderHUD(new PoseStack(), Minecraft.m_91087_());
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }

    @Test
    void floramobiusWandHudIsTallerWhenItsMobIsLiving() throws Exception {
        TestWorld client = new TestWorld(true);
        // alone sits at x 10, away from the floating flowers placed next to flora at x 1 and x -1.
        BlockEntity alone = client.place("floramobius", 10, 64, 0);
        BlockEntity flora = client.place("floramobius", 0, 64, 0);
        client.place("botania:floating_pure_daisy", 1, 64, 0);
        client.place("botania:floating_endoflame", -1, 64, 0);
        client.tick(1);
        // Half of what m_85446_ returns: with 480 it is 240, so alone's HUD must print a line
        // ending in " 270" and flora's a line ending in " 310".
        int centerY = Minecraft.m_91087_().m_91268_().m_85446_() / 2;
        assertTrue(hud(alone).contains(" " + (centerY + 30) + "\n"));
        String drawn = hud(flora);
        // After the tick, flora's HUD is drawn 40 lower than alone's: centerY + 70 against centerY
        // + 30.
        assertTrue(drawn.contains(" " + (centerY + 70) + "\n"));
        // Mana is drawn as 0 of 500000, under the floramobius translation key.
        assertTrue(drawn.contains("draw mana HUD \"block.floweringbotany.floramobius\" 0/500000"));
        assertTrue(drawn.contains("draw entity minecraft:cow"));
        // The enchanted endoflame exposes no WAND_HUD capability at all.
        assertTrue(client.<BlockEntity>place("enchanted_floating_endoflame", 5, 64, 0).getCapability(BotaniaForgeClientCapabilities.WAND_HUD).isEmpty());
    }

    @Test
    void renderLayersRendererAndTheEnchantedIsland() throws Exception {
        TestWorld client = new TestWorld(true);
        // Counts the blocks matched by FloweringBotanyClient.BLOCKS whose layer is
        // RenderType.m_110463_(); all 56 mod blocks are expected.
        long modBlocks = ForgeRegistries.BLOCKS.getValues().stream().filter(FloweringBotanyClient.BLOCKS)
                .filter(b -> ItemBlockRenderTypes.LAYERS.get(b) == RenderType.m_110463_()).count();
        assertEquals(56, modBlocks);
        assertTrue(client.game.renderers.blockEntityRenderers.containsKey(FloweringBotanyFlowerBlocks.FLORAMOBIUS));
        // The ENCHANTED island type maps to the model floweringbotany:block/island_enchanted.
        assertEquals(id("block/island_enchanted"), BotaniaAPIClient.instance().getRegisteredIslandTypeModels().get(FloweringBotanyClient.ENCHANTED));
        SpecialFlowerBlockEntity flower = client.place("enchanted_floating_pure_daisy", 0, 64, 0);
        // An enchanted flower has the ENCHANTED island type as soon as it is placed.
        assertSame(FloweringBotanyClient.ENCHANTED, flower.getFloatingData().getIslandType());
    }
}
