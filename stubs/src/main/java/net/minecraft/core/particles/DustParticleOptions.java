package net.minecraft.core.particles;

/** Stand-in for Minecraft's DustParticleOptions. */
public class DustParticleOptions implements ParticleOptions {
    /**
     * This one holds no colour or scale, unlike the game's, which holds both.
     */
    public static final DustParticleOptions f_123656_ = new DustParticleOptions();

    @Override
    public String toString() { return "redstone dust"; }
}
