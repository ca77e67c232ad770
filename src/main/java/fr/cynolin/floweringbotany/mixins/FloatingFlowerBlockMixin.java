/*
 * Hooks the start of floating flower block use handling. The hook only acts when the block is a
 * floating special flower and the held stack is an overgrowth seed; in every other case it returns
 * without effect and the normal handler runs. When it acts, it sets a return value, which stops
 * the rest of the handling.
 */
package fr.cynolin.floweringbotany.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.common.block.FloatingSpecialFlowerBlock;
import vazkii.botania.common.block.decor.FloatingFlowerBlock;
import vazkii.botania.common.item.BotaniaItems;

@Mixin(value = FloatingFlowerBlock.class)
public class FloatingFlowerBlockMixin {
    // Using an overgrowth seed on a floating special flower turns it into its enchanted variant
    @Inject(method = "use",at = @At("HEAD"), cancellable = true)
    private void floweringBotany$changeForEnchanted(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<InteractionResult> cir) {
        if (state.m_60734_() instanceof FloatingSpecialFlowerBlock){
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_150930_(BotaniaItems.overgrowthSeed)){
                // In this branch the hook only returns a result and changes nothing; the other
                // branch edits the world and takes the seed.
                if (world.m_5776_()) cir.setReturnValue(InteractionResult.m_19078_(true));
                else {
                    ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
                    // The new id keeps the original path with enchanted_ in front and always uses
                    // the floweringbotany namespace: a block with path floating_x becomes
                    // floweringbotany:enchanted_floating_x.
                    Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("floweringbotany","enchanted_" + id.m_135815_()));
                    world.m_46597_(pos,block.m_49966_());
                    if (!player.m_150110_().f_35937_)  stack.m_41774_(1);
                    cir.setReturnValue(InteractionResult.CONSUME);
                }
            }
        }
    }
}
