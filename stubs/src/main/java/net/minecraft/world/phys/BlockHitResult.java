package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's BlockHitResult: the block a player aims at. */
public class BlockHitResult {
    /**
     * The position is dropped here, unlike Minecraft, which keeps it.
     */
    public BlockHitResult(BlockPos pos) {}
}
