package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's DataProvider. */
public interface DataProvider {
    void m_213708_(CachedOutput output) throws IOException;

    String m_6055_();

    /** saveStable: the JSON, pretty printed. */
    static void m_236072_(CachedOutput output, JsonElement json, Path path) throws IOException {
        // Keys keep their insertion order here, while the game's saveStable sorts them.
        byte[] data = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
        output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
    }
}
