package net.minecraft.util;

import java.util.Random;

/** Stand-in for Minecraft's RandomSource, over java.util.Random. */
public class RandomSource {
    private final Random random;

    private RandomSource(long seed) { random = new Random(seed); }

    /** create(seed) */
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }

    public boolean m_188499_() { return random.nextBoolean(); }

    public double m_188500_() { return random.nextDouble(); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
}
