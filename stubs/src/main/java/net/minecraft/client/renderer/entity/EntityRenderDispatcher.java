package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's EntityRenderDispatcher: the stand-in renderer prints the entity it is asked to draw. */
public class EntityRenderDispatcher {
    /**
     * The shadow setting is ignored here.
     */
    public void m_114468_(boolean shadow) {}

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rot, float partial, PoseStack pose, MultiBufferSource buffers, int light) {
        System.out.println("draw entity " + entity);
    }
}
