package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's Capability: a named kind of object that block entities can carry. */
public class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }

    public String getName() { return name; }
}
