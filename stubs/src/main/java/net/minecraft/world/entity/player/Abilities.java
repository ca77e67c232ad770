package net.minecraft.world.entity.player;

/** Stand-in for Minecraft's Abilities. */
public class Abilities {
    /** instabuild: a creative player's. */
    public boolean f_35937_;
}
