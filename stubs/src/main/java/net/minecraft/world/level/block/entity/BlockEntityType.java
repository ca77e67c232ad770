package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's BlockEntityType: a factory and the blocks it serves. */
public class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, T> factory;
    public final Set<Block> f_58915_;

    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.f_58915_ = validBlocks;
    }

    /** create */
    public T m_155264_(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
}
