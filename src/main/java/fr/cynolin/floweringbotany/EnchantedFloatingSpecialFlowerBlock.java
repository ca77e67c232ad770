/*
 * Block for a floating special flower whose block entity comes from a supplied type and is marked
 * floating with the ENCHANTED island type when created. Placement and ticking are handed to that
 * SpecialFlowerBlockEntity, and m_6782_ returns its comparator signal. A functional flower that
 * accepts redstone and has a signal gives off dust particles at random points in the block's
 * shape.
 */
package fr.cynolin.floweringbotany;

import fr.cynolin.floweringbotany.client.FloweringBotanyClient;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.decor.FloatingFlowerBlock;

public class EnchantedFloatingSpecialFlowerBlock extends FloatingFlowerBlock {
   /**
    * Held as a supplier and resolved with get() at each use in m_142194_ and m_142354_, not stored
    * as a resolved type.
    */
   private final Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> blockEntityType;

   public EnchantedFloatingSpecialFlowerBlock(BlockBehaviour.Properties props, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> blockEntityType) {
      // The dye colour passed up is fixed to white for every flower of this class.
      super(DyeColor.WHITE, props);
      this.blockEntityType = blockEntityType;
   }

   public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
      redstoneParticlesIfPowered(state, world, pos, rand);
   }

   /**
    * Does nothing unless all of these hold: the block entity at pos is a
    * FunctionalFlowerBlockEntity, the random boolean draw is true, the flower accepts redstone,
    * and its redstoneSignal is above zero. A flower with signal 0 never emits.
    */
   public static void redstoneParticlesIfPowered(BlockState state, Level world, BlockPos pos, RandomSource rand) {
      BlockEntity te = world.m_7702_(pos);
      if (te instanceof FunctionalFlowerBlockEntity flower) {
         if (rand.m_188499_() && flower.acceptsRedstone() && flower.redstoneSignal > 0) {
            VoxelShape shape = state.m_60808_(world, pos);
            // The box is taken and a particle placed only when this shape check returns false.
            if (!shape.m_83281_()) {
               AABB localBox = shape.m_83215_();
               // Each axis is computed as pos + low field + r * (high field - low field). For
               // example, x with f_82288_ = 0.25, f_82291_ = 0.75 and r = 0.5 gives pos + 0.5.
               double x = pos.m_123341_() + localBox.f_82288_ + rand.m_188500_() * (localBox.f_82291_ - localBox.f_82288_);
               double y = pos.m_123342_() + localBox.f_82289_ + rand.m_188500_() * (localBox.f_82292_ - localBox.f_82289_);
               double z = pos.m_123343_() + localBox.f_82290_ + rand.m_188500_() * (localBox.f_82293_ - localBox.f_82290_);
               world.m_7106_(DustParticleOptions.f_123656_, x, y, z, 0.0, 0.0, 0.0);
            }

         }
      }
   }

   /**
    * Hands placement data to setPlacedBy on the SpecialFlowerBlockEntity at pos, which m_142194_
    * creates for this block.
    */
   public void m_6402_(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
      ((SpecialFlowerBlockEntity)world.m_7702_(pos)).setPlacedBy(world, pos, state, entity, stack);
   }

   /**
    * Builds the entity from the supplied type, then sets it floating and gives its floating data
    * the ENCHANTED island type before returning it. Every entity this block creates therefore
    * starts out as an enchanted floating flower.
    */
   @NotNull
   public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
      SpecialFlowerBlockEntity te = this.blockEntityType.get().m_155264_(pos, state);
      te.setFloating(true);
      te.getFloatingData().setIslandType(FloweringBotanyClient.ENCHANTED);
      return te;
   }

   @Nullable
   public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> type) {
      // The helper returns a ticker only when type matches this block's type, so the ticker only
      // ever gets this block's SpecialFlowerBlockEntity.
      return createTickerHelper(type, this.blockEntityType.get(), (world, pos, state, be) -> SpecialFlowerBlockEntity.commonTick(world, pos, state, be));
   }

   public boolean m_7278_(BlockState bs) {
      return true;
   }

   /**
    * Returns 0 when the block entity at pos is absent or is not a SpecialFlowerBlockEntity.
    */
   public int m_6782_(BlockState bs, Level level, BlockPos pos) {
      if (level.m_7702_(pos) instanceof SpecialFlowerBlockEntity flower) {
         return flower.getComparatorSignal();
      }
      return 0;
   }

   /**
    * Returns the same supplier the constructor received, not a resolved type.
    */
   public Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> getBlockEntityType() {
      return this.blockEntityType;
   }
}
