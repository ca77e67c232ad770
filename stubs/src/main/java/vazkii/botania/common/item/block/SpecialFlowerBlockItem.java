package vazkii.botania.common.item.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/** Stand-in for Botania's SpecialFlowerBlockItem. */
public class SpecialFlowerBlockItem extends BlockItem {
    public SpecialFlowerBlockItem(Block block, Properties props) { super(block, props); }
}
