package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

/** Stand-in for Mojang's RenderSystem: no graphics state here. */
public class RenderSystem {
    private static final PoseStack MODEL_VIEW = new PoseStack();

    public static PoseStack m_157191_() { return MODEL_VIEW; }

    public static void m_157182_() {}

    public static void m_69478_() {}

    public static void m_69461_() {}

    public static void m_69890_(Runnable draw) { draw.run(); }
}
