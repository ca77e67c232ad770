package vazkii.botania.xplat;

import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.SpecialFlowerBlock;

/** Stand-in for Botania's XplatAbstractions, as on Forge. */
public class XplatAbstractions {
    /**
     * This stub holds one fixed instance, unlike Botania, where this type is an interface whose
     * instance is looked up for the running platform.
     */
    public static final XplatAbstractions INSTANCE = new XplatAbstractions();

    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> func, Block... blocks) {
        return new BlockEntityType<>(func, Set.of(blocks));
    }

    public FlowerBlock createSpecialFlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties props, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> beType) {
        return new SpecialFlowerBlock(effect, effectDuration, props, beType);
    }
}
