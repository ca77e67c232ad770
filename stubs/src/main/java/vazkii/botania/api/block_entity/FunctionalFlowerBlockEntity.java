package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Botania's FunctionalFlowerBlockEntity: its mana, the redstone signal it reads and its comparator signal. */
public abstract class FunctionalFlowerBlockEntity extends SpecialFlowerBlockEntity {
    public int redstoneSignal = 0;
    private int mana;

    public FunctionalFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void tickFlower() {
        super.tickFlower();
        redstoneSignal = acceptsRedstone() ? f_58857_.m_46755_(m_58899_()) : 0;
    }

    public boolean acceptsRedstone() { return false; }

    public int getMana() { return mana; }

    /** Kept between 0 and the flower's maximum. */
    public void addMana(int amount) { mana = Math.max(0, Math.min(mana + amount, getMaxMana())); }

    public abstract int getMaxMana();

    public abstract int getColor();

    /** A stand-in reading: how full of mana the flower is, from 0 to 15. */
    @Override
    public int getComparatorSignal() { return mana * 15 / getMaxMana(); }

    public ItemStack getHudIcon() { return ItemStack.f_41583_; }

    /** No mana pool stands in here, so no flower is ever bound to one. */
    public boolean isValidBinding() { return false; }
}
