package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Stand-in for Minecraft's BlockEntity, with Forge's capabilities gathered when it is made. */
public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;
    private final AttachCapabilitiesEvent<BlockEntity> capabilities;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
        this.capabilities = new AttachCapabilitiesEvent<>(BlockEntity.class, this);
        MinecraftForge.EVENT_BUS.post(capabilities);
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public Level m_58904_() { return f_58857_; }

    public void m_142339_(Level level) { f_58857_ = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    /**
     * This returns the first provider's match as a plain Optional with no side, where Forge takes
     * a Direction and gives a LazyOptional.
     */
    public <T> Optional<T> getCapability(Capability<T> cap) {
        return capabilities.getCapabilities().values().stream().map(p -> p.getCapability(cap)).flatMap(Optional::stream).findFirst();
    }
}
