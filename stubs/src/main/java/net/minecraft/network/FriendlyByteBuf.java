package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's FriendlyByteBuf: bytes written at its end and read from its start. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteArrayInputStream in;

    private ByteArrayInputStream in() {
        // Bytes are copied at the first read, so later writes are never read, unlike the game's
        // buffer.
        if (in == null) in = new ByteArrayInputStream(out.toByteArray());
        return in;
    }

    /** writeVarInt: seven bits a byte, the high bit telling that more follow. */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            out.write(value & 127 | 128);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    /**
     * There is no five-byte limit here, where the game throws once it is passed.
     */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) {
            b = in().read();
            if (b < 0) throw new IndexOutOfBoundsException("No more bytes in the buffer");
            value |= (b & 127) << shift;
        }
        return value;
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[m_130242_()];
        if (in().read(bytes, 0, bytes.length) != bytes.length) throw new IndexOutOfBoundsException("No more bytes in the buffer");
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
}
