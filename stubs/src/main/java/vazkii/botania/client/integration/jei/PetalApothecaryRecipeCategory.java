package vazkii.botania.client.integration.jei;

import net.minecraft.world.phys.Vec2;

/** Stand-in for Botania's PetalApothecaryRecipeCategory: its point rotation that recipe layouts share. */
public class PetalApothecaryRecipeCategory {
    /** Turns the point about the centre by the given degrees, clockwise on the screen. */
    public static Vec2 rotatePointAbout(Vec2 in, Vec2 about, double degrees) {
        double rad = Math.toRadians(degrees);
        double dx = in.f_82470_ - about.f_82470_, dy = in.f_82471_ - about.f_82471_;
        return new Vec2((float) (about.f_82470_ + dx * Math.cos(rad) - dy * Math.sin(rad)), (float) (about.f_82471_ + dx * Math.sin(rad) + dy * Math.cos(rad)));
    }
}
