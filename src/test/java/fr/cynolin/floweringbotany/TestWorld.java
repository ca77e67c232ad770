/*
 * Gives each test its own Level on the chosen side, plus helpers to place blocks by id and to
 * tick. The level shares the recipe manager of the loaded game's level on that side. Ids without a
 * namespace are taken as this mod's.
 */
package fr.cynolin.floweringbotany;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** A fresh world in the game that the stand-in loader has loaded with the mod. */
public class TestWorld {
    public final ModLoader game;
    public final Level level;

    public TestWorld(boolean clientSide) throws Exception {
        game = ModLoader.get();
        // Recipes come from the game's client or server level, to match the side.
        RecipeManager recipes = clientSide ? game.client.m_7465_() : game.server.m_7465_();
        level = new Level(clientSide, 42, recipes);
    }

    public static ResourceLocation id(String id) {
        // "endoflame" becomes floweringbotany:endoflame, while "botania:floating_endoflame" is
        // kept as given.
        return new ResourceLocation(id.contains(":") ? id : FloweringBotany.MODID + ":" + id);
    }

    public <T> T place(String block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Places the block's m_49966_ state at the position.
        level.m_46597_(pos, ForgeRegistries.BLOCKS.getValue(id(block)).m_49966_());
        @SuppressWarnings("unchecked")
        T be = (T) level.m_7702_(pos);
        return be;
    }

    public void tick(int n) {
        // Runs n rounds; an n of 0 or less does nothing.
        for (int i = 0; i < n; i++) level.m_46463_();
    }
}
