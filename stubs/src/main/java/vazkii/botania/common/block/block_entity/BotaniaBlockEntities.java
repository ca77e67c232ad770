package vazkii.botania.common.block.block_entity;

import java.util.function.Function;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Stand-in for Botania's BotaniaBlockEntities. */
public class BotaniaBlockEntities {
    public interface BECapConsumer<T> {
        void accept(Function<BlockEntity, T> factory, BlockEntityType<?>... types);
    }
}
