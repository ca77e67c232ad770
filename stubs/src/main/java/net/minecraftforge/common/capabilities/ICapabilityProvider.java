package net.minecraftforge.common.capabilities;

import java.util.Optional;

/** Stand-in for Forge's ICapabilityProvider. */
public interface ICapabilityProvider {
    <T> Optional<T> getCapability(Capability<T> cap);
}
