package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's BlockTagsProvider. */
public abstract class BlockTagsProvider extends TagsProvider<Block> {
    /**
     * The game names this provider "Block Tags", not "Tags for blocks".
     */
    public BlockTagsProvider(DataGenerator generator) { super(generator, ForgeRegistries.BLOCKS, "blocks"); }
}
