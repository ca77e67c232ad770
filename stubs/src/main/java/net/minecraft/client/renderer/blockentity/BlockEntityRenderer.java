package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for Minecraft's BlockEntityRenderer. */
public interface BlockEntityRenderer<T extends BlockEntity> {
    /**
     * The game's interface adds default methods too.
     */
    void m_6922_(T be, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light, int overlay);
}
