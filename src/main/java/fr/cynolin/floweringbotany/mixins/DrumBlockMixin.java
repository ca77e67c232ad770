/*
 * Hooks Botania's drum mana trigger so a burst hitting a drum of the covering variant clears the
 * area around it with the snow horn's breaking routine. The hook runs just before the original
 * handler reads the variant's ordinal and does not cancel, so the original handling still
 * continues afterwards.
 */
package fr.cynolin.floweringbotany.mixins;

import fr.cynolin.floweringbotany.FloweringBotany;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.internal.ManaBurst;
import vazkii.botania.common.block.mana.DrumBlock;
import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.item.HornItem;

/**
 * With remap disabled, the target and member names are used as written rather than passed through
 * game mappings.
 */
@Mixin(value = DrumBlock.ManaTriggerImpl.class,remap = false)
public class DrumBlockMixin {
    /**
     * These shadowed fields expose the trigger's own variant, level and position to the injected
     * method.
     */
    @Shadow @Final private DrumBlock.Variant variant;

    @Shadow @Final private Level world;

    @Shadow @Final private BlockPos pos;

    // The covering drum clears the area around it the way a snow horn does
    @Inject(method = "onBurstCollision", at = @At(value = "INVOKE", target = "Lvazkii/botania/common/block/mana/DrumBlock$Variant;ordinal()I", shift = At.Shift.BEFORE))
    private void floweringBotany$coveringHorn(ManaBurst burst, CallbackInfo ci) {
        if (variant.equals(FloweringBotany.COVERING_DRUM_VARIANT)){
            // Passing a snow horn stack selects the snow horn's clearing behaviour, centred on
            // this drum's position.
            HornItem.breakGrass(world, new ItemStack(BotaniaItems.snowHorn),this.pos, null);
        }

    }
}
