package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for JEI's IDrawable. */
public interface IDrawable {
    void draw(PoseStack poseStack, int xOffset, int yOffset);
}
