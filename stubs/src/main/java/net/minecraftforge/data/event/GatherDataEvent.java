package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's GatherDataEvent: the data run's generator, here with client and server data both asked for. */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) { this.generator = generator; }

    public DataGenerator getGenerator() { return generator; }

    /**
     * Fixed true here; Forge sets it per run.
     */
    public boolean includeClient() { return true; }

    public boolean includeServer() { return true; }

    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
}
