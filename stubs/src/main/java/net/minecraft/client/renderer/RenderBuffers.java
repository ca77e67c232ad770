package net.minecraft.client.renderer;

/** Stand-in for Minecraft's RenderBuffers. */
public class RenderBuffers {
    /**
     * A new buffer source on each call here, while the game hands back the same one every time.
     */
    public MultiBufferSource.BufferSource m_110104_() { return new MultiBufferSource.BufferSource(); }
}
