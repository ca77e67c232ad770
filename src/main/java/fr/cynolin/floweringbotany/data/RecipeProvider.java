/*
 * Generates the shapeless recipes for every block in the "floweringbotany" namespace that is an
 * EnchantedFloatingSpecialFlowerBlock. getModBlocks narrows the Forge block registry to those
 * blocks and sorts them by key, so the output order is the same on every run. For each block, the
 * recipe method derives two related keys by cutting pieces out of the block's key path. It then
 * writes two recipes into the consumer: one that makes the block from its floating form plus an
 * overgrowth seed, and one that makes it from any tagged enchanted floating flower plus the plain
 * flower.
 */
package fr.cynolin.floweringbotany.data;

import fr.cynolin.floweringbotany.EnchantedFloatingSpecialFlowerBlock;
import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.FloweringTags;

import java.util.Comparator;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.item.BotaniaItems;

@SuppressWarnings("removal")
public class RecipeProvider extends net.minecraft.data.recipes.RecipeProvider {

    /**
     * Compares the registry key's namespace part against the constant, so a block passes only if
     * it is registered under "floweringbotany".
     */
    public static final Predicate<Block> BLOCKS = b -> "floweringbotany".equals(ForgeRegistries.BLOCKS.getKey(b).m_135827_());


    public RecipeProvider(DataGenerator generator) {
        super(generator);
    }

    @NotNull
    private Block[] getModBlocks(Predicate<Block> blockPredicate) {
        // ANDing with BLOCKS means a caller's predicate can only narrow the mod's own blocks;
        // sorting by ResourceLocation keeps the generated files stable between runs.
        return ForgeRegistries.BLOCKS.getValues().stream().filter(BLOCKS.and(blockPredicate))
                .sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey)).toArray(Block[]::new);
    }


    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
        Block[] enchantedFlowers = getModBlocks(block -> block instanceof EnchantedFloatingSpecialFlowerBlock);
        for (@NotNull Block block : enchantedFlowers) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
            // The floramobius is this mod's own flower; every other one is Botania's.
            String flowerNamespace = block == FloweringBotanyFlowerBlocks.floramobiusEnchantedFloating ? key.m_135827_() : "botania";
            // Removing "enchanted_" turns a path like "enchanted_floating_x" into "floating_x",
            // the floating form of the same flower; replace drops every occurrence, not only a
            // leading one.
            ResourceLocation normalKey =  new ResourceLocation(flowerNamespace,key.m_135815_().replace("enchanted_",""));
            // Gets an explicit "_from_normal" id so it cannot share a name with the second recipe
            // for the same result, which is saved without one.
            ShapelessRecipeBuilder.m_126189_(block)
                    .m_126209_(ForgeRegistries.BLOCKS.getValue(normalKey))
                    .m_126209_(BotaniaItems.overgrowthSeed)
                    .m_126145_("floweringbotany:enchanted_floating_flower")
                    .m_126132_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ForgeRegistries.BLOCKS.getValue(normalKey),BotaniaItems.overgrowthSeed))
                    .m_126140_(consumer, new ResourceLocation(key.m_135827_(),key.m_135815_()+"_from_normal"));
            // Removing the whole "enchanted_floating_" prefix leaves the plain flower's path, e.g.
            // "enchanted_floating_x" becomes "x".
            ResourceLocation flowerKey =  new ResourceLocation(flowerNamespace,key.m_135815_().replace("enchanted_floating_",""));
            // Combines any item in the enchanted floating flower tag with a plain flower, so one
            // enchanted flower can be turned into another; the unlock criterion fires on holding
            // either ingredient.
            ShapelessRecipeBuilder.m_126189_(block)
                    .m_206419_(FloweringTags.Items.ENCHANTED_FLOATING_FLOWERS)
                    .m_126209_(ForgeRegistries.BLOCKS.getValue(flowerKey))
                    .m_126145_("floweringbotany:enchanted_floating_flower")
                    .m_126132_("has_item", InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_151445_(ForgeRegistries.BLOCKS.getValue(flowerKey)).m_45077_(),ItemPredicate.Builder.m_45068_().m_204145_(FloweringTags.Items.ENCHANTED_FLOATING_FLOWERS).m_45077_()))
                    .m_176498_(consumer);
        }
    }
}
