package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

/** Stand-in for Botania's RadiusDescriptor. */
public interface RadiusDescriptor {
    record Rectangle(BlockPos subtileCoords, AABB aabb) implements RadiusDescriptor {
        /** The flat square from expand blocks before the position to expand + 1 after it, on its own layer. */
        public static Rectangle square(BlockPos pos, int expand) {
            return new Rectangle(pos, new AABB(pos.m_7918_(-expand, 0, -expand), pos.m_7918_(expand + 1, 0, expand + 1)));
        }
    }
}
