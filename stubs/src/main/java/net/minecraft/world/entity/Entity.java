package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's Entity: its type, level, position and rotation. */
public class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    private Vec3 position = new Vec3(0, 0, 0);
    public float f_19855_;
    private float yRot, xRot;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public void m_146884_(Vec3 pos) { position = pos; }

    public Vec3 m_20182_() { return position; }

    public double m_20186_() { return position.f_82480_; }

    /**
     * Any float is kept here, while the game ignores a rotation that is not finite.
     */
    public void m_146922_(float rot) { yRot = rot; }

    public void m_146926_(float rot) { xRot = rot; }

    @Override
    public String toString() {
        return ForgeRegistries.ENTITY_TYPES.getKey(type) + " at " + position.f_82479_ + " " + position.f_82480_ + " " + position.f_82481_;
    }
}
