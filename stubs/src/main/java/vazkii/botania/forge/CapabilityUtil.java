package vazkii.botania.forge;

import java.util.Optional;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/** Stand-in for Botania's CapabilityUtil: a provider that answers one capability with one instance. */
public class CapabilityUtil {
    public static <T> ICapabilityProvider makeProvider(Capability<T> cap, T instance) {
        return new ICapabilityProvider() {
            @Override
            @SuppressWarnings("unchecked")
            public <C> Optional<C> getCapability(Capability<C> asked) { return asked == cap ? Optional.of((C) instance) : Optional.empty(); }
        };
    }
}
