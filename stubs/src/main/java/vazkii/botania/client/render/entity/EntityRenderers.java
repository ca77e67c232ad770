package vazkii.botania.client.render.entity;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Stand-in for Botania's EntityRenderers. */
public class EntityRenderers {
    public interface BERConsumer {
        <E extends BlockEntity> void register(BlockEntityType<? extends E> type, BlockEntityRendererProvider<E> factory);
    }
}
