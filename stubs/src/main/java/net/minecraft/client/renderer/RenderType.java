package net.minecraft.client.renderer;

/** Stand-in for Minecraft's RenderType: a named render layer. */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType m_110463_() { return CUTOUT; }

    @Override
    public String toString() { return name; }
}
