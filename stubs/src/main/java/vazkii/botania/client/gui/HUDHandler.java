package vazkii.botania.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for Botania's HUDHandler: the stand-in renderer prints the mana bar it is asked to draw. */
public class HUDHandler {
    public static void renderManaBar(PoseStack ms, int x, int y, int color, float alpha, int mana, int maxMana) {
        System.out.printf("draw mana bar at %d %d %d/%d%n", x, y, mana, maxMana);
    }
}
