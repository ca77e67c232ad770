/*
 * Changes how Botania's special flower block entities decide whether they stand on special soil.
 * At the first return point, the result is replaced by whether the entity's own block is an
 * EnchantedFloatingSpecialFlowerBlock. Extending BlockEntity with a pass-through constructor lets
 * the injected method call the inherited block state accessor.
 */
package fr.cynolin.floweringbotany.mixins;

import fr.cynolin.floweringbotany.EnchantedFloatingSpecialFlowerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

@Mixin(value = SpecialFlowerBlockEntity.class,remap = false)
public class SpecialFlowerBlockEntityMixin extends BlockEntity {
    public SpecialFlowerBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Ordinal 0 targets only the first return in isOnSpecialSoil, and any later return keeps
     * Botania's result, so the override applies only when execution reaches that first return.
     */
    @Inject(method = "isOnSpecialSoil",at = @At(value = "RETURN",ordinal = 0),cancellable = true)
    private void floweringBotany$checkIfEnchantedFloating(CallbackInfoReturnable<Boolean> cir){
        cir.setReturnValue(m_58900_().m_60734_() instanceof EnchantedFloatingSpecialFlowerBlock);
    }
}
