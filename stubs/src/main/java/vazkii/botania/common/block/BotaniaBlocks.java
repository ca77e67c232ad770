package vazkii.botania.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/** Stand-in for Botania's BotaniaBlocks: enchanted soil and the floating flowers' properties. */
public class BotaniaBlocks {
    public static final BlockBehaviour.Properties FLOATING_PROPS = BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60953_(s -> 15);
    public static final Block enchantedSoil = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_));
}
