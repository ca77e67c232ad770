package vazkii.botania.common.block.decor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Stand-in for Botania's FloatingFlowerBlock: a flower on a floating island, whose right click is named use. */
public abstract class FloatingFlowerBlock extends Block implements EntityBlock {
    private static final VoxelShape SHAPE = new VoxelShape(new AABB(0.1, 0.1, 0.1, 0.9, 0.9, 0.9));

    /**
     * The dye color is ignored in this stub, unlike Botania, where a floating flower block keeps
     * its color.
     */
    public FloatingFlowerBlock(DyeColor color, Properties props) { super(props); }

    @Override
    public VoxelShape m_5940_(BlockState state, Level level, BlockPos pos) { return SHAPE; }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return use(state, world, pos, player, hand, hit);
    }

    public InteractionResult use(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** The ticker, where the asked type is the expected one. */
    @SuppressWarnings("unchecked")
    public static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == type ? (BlockEntityTicker<A>) ticker : null;
    }
}
