package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's EntityType: a few of the game's types, each making its entity. */
public class EntityType<T extends Entity> {
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

    static {
        for (String mob : new String[]{"pig", "cow", "sheep", "chicken", "rabbit", "bee", "zombie", "skeleton", "creeper", "spider"}) {
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(mob), new EntityType<>(LivingEntity::new));
        }
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("lightning_bolt"), new EntityType<>(Entity::new));
        // The game makes no player from its type.
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), new EntityType<>((type, level) -> null));
    }

    /** create: null where the game gives none. */
    public T m_20615_(Level level) { return factory.apply(this, level); }
}
