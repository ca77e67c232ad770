package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's BlockItem: the item that places a block, known to the block as its item. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        // The game fills this map at registration, not in the constructor.
        f_41373_.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() { return block; }
}
