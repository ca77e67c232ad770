package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

/** Stand-in for Mojang's PoseStack: the stand-in renderer draws by printing, so no matrices are kept. */
public class PoseStack {
    public void m_85836_() {}

    public void m_85849_() {}

    public void m_85837_(double x, double y, double z) {}

    public void m_85841_(float x, float y, float z) {}

    public void m_85845_(Quaternion rotation) {}

    public void m_166854_(Matrix4f matrix) {}

    /**
     * Each call gives a fresh pose here, so its matrix never reflects translations or rotations,
     * unlike the game's PoseStack.
     */
    public Pose m_85850_() { return new Pose(); }

    public static final class Pose {
        public Matrix4f m_85861_() { return new Matrix4f(); }
    }
}
