package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

/** Stand-in for Minecraft's CachedOutput: where providers write their files. */
public interface CachedOutput {
    void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
