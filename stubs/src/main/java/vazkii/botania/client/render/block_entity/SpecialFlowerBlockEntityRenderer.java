package vazkii.botania.client.render.block_entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

/** Stand-in for Botania's SpecialFlowerBlockEntityRenderer: prints the island model that a floating flower is drawn on. */
public class SpecialFlowerBlockEntityRenderer<T extends SpecialFlowerBlockEntity> implements BlockEntityRenderer<T> {
    public SpecialFlowerBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void m_6922_(T flower, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        // Only floating flowers print, with null for an unregistered island model, and nothing is
        // drawn.
        if (flower.isFloating()) {
            var type = flower.getFloatingData().getIslandType();
            System.out.println("draw island " + type + " model " + BotaniaAPIClient.instance().getRegisteredIslandTypeModels().get(type));
        }
    }
}
