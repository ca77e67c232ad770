package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's BlockState: the blocks here have one state each. */
public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    /**
     * Only this stub's air block counts as air, where Minecraft also counts cave air and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_204336_(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.tag(tag).contains(block); }

    public VoxelShape m_60808_(Level level, BlockPos pos) { return block.m_5940_(this, level, pos); }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(block)); }
}
