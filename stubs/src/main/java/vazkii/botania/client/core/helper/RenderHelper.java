package vazkii.botania.client.core.helper;

import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for Botania's RenderHelper: the stand-in renderer prints the box it is asked to draw. */
public class RenderHelper {
    public static void renderHUDBox(PoseStack ms, int startX, int startY, int endX, int endY) {
        System.out.printf("draw box %d %d %d %d%n", startX, startY, endX, endY);
    }
}
