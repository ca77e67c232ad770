package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's Blocks: the few vanilla blocks the mod names. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
    /**
     * The poppy here is a plain Block, not a FlowerBlock as in Minecraft.
     */
    public static final Block f_50112_ = register("poppy", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(f_50016_, BlockBehaviour.Properties.m_60939_(Material.f_76300_)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
