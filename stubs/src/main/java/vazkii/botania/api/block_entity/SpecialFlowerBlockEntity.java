package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.api.block.FloatingFlower;
import vazkii.botania.common.block.BotaniaBlocks;

/** Stand-in for Botania's SpecialFlowerBlockEntity: ticks, floating and its island, and the overgrowth boost of special soil. */
public abstract class SpecialFlowerBlockEntity extends BlockEntity {
    public int ticksExisted = 0;
    public boolean overgrowthBoost = false;
    private boolean isFloating;
    /**
     * The island type survives toggling floating off and on.
     */
    private FloatingFlower.IslandType islandType = FloatingFlower.IslandType.GRASS;
    private final FloatingFlower floatingData = new FloatingFlower() {
        @Override
        public FloatingFlower.IslandType getIslandType() { return islandType; }

        @Override
        public void setIslandType(FloatingFlower.IslandType type) { islandType = type; }
    };

    public SpecialFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public static void commonTick(Level level, BlockPos pos, BlockState state, SpecialFlowerBlockEntity self) {
        self.overgrowthBoost = self.isOnSpecialSoil();
        self.tickFlower();
    }

    public FloatingFlower getFloatingData() { return isFloating ? floatingData : null; }

    public final boolean isFloating() { return isFloating; }

    public final void setFloating(boolean floating) { isFloating = floating; }

    private boolean isOnSpecialSoil() {
        if (isFloating()) {
            return false;
        }
        return f_58857_.m_8055_(f_58858_.m_7495_()).m_60713_(BotaniaBlocks.enchantedSoil);
    }

    /**
     * Always the block's own position here.
     */
    public final BlockPos getEffectivePos() { return m_58899_(); }

    protected void tickFlower() { ticksExisted++; }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public abstract RadiusDescriptor getRadius();

    /**
     * No flower has a secondary radius unless a subclass overrides this.
     */
    public RadiusDescriptor getSecondaryRadius() { return null; }

    public int getComparatorSignal() { return 0; }
}
