package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's Capability: a kind of object that block entities can carry, known by its identity. */
public class Capability<T> {
}
