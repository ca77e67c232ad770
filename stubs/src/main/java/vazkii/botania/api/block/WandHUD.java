package vazkii.botania.api.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

/** Stand-in for Botania's WandHUD: what the Wand of the Forest shows over a block. */
public interface WandHUD {
    void renderHUD(PoseStack ms, Minecraft mc);
}
