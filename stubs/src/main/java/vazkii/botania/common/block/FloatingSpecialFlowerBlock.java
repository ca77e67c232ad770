package vazkii.botania.common.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.decor.FloatingFlowerBlock;

/** Stand-in for Botania's FloatingSpecialFlowerBlock: a special flower's block entity, floating. */
public class FloatingSpecialFlowerBlock extends FloatingFlowerBlock {
    private final Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> blockEntityType;

    public FloatingSpecialFlowerBlock(Properties props, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> blockEntityType) {
        super(DyeColor.WHITE, props);
        this.blockEntityType = blockEntityType;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        SpecialFlowerBlockEntity te = blockEntityType.get().m_155264_(pos, state);
        te.setFloating(true);
        return te;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return createTickerHelper(type, blockEntityType.get(), (l, pos, s, be) -> SpecialFlowerBlockEntity.commonTick(l, pos, s, be));
    }
}
