/*
 * Runs after Botania's registerIslands and registers one more island type model, which pairs
 * FloweringBotanyClient.ENCHANTED with the floweringbotany block/island_enchanted model.
 */
package fr.cynolin.floweringbotany.mixins;

import fr.cynolin.floweringbotany.client.FloweringBotanyClient;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.client.core.handler.MiscellaneousModels;

@Mixin(value = MiscellaneousModels.class,remap = false)
public class MiscellaneousModelsMixin {
    /**
     * Injecting at TAIL means Botania's own island models are registered before this one.
     */
    @Inject(method = "registerIslands",at=@At("TAIL"))
    private static void floweringBotany$addIslandTypes(CallbackInfo ci){
        BotaniaAPIClient.instance().registerIslandTypeModel(FloweringBotanyClient.ENCHANTED, new ResourceLocation("floweringbotany","block/island_enchanted"));
    }
}
