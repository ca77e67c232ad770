package net.minecraft.client.renderer;

/** Stand-in for Minecraft's MultiBufferSource. */
public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        /**
         * Does nothing here; in the game this flushes the buffered draws.
         */
        public void m_109911_() {}
    }
}
