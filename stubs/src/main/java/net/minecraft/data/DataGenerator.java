package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DataGenerator: runs its providers, which write under its output folder. */
public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();
    public final List<Path> written = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path m_123916_() { return outputFolder; }

    /** addProvider: kept only where its side is run. */
    public <T extends DataProvider> T m_236039_(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** run */
    public void m_123917_() throws IOException {
        // The hash is ignored and every file is written each run, whereas the game skips a file
        // whose hash is unchanged.
        CachedOutput output = (path, data, hash) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        };
        for (DataProvider p : providers) p.m_213708_(output);
    }
}
