/*
 * Generates block tag data for the floweringbotany namespace. When the generator runs it, it
 * collects every registered block in that namespace that is an EnchantedFloatingSpecialFlowerBlock
 * and sorts them by registry key. It then adds the same array to Botania's special floating
 * flowers tag and to this mod's enchanted floating flowers tag. The BLOCKS predicate performs the
 * namespace check.
 */
package fr.cynolin.floweringbotany.data;

import fr.cynolin.floweringbotany.EnchantedFloatingSpecialFlowerBlock;
import fr.cynolin.floweringbotany.FloweringTags;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.lib.BotaniaTags;

public class BlockTagProvider extends BlockTagsProvider {

    // Matches blocks registered under this mod's namespace
    public static final Predicate<Block> BLOCKS = b -> "floweringbotany".equals(ForgeRegistries.BLOCKS.getKey(b).m_135827_());

    /**
     * DatagenInitializer builds a single instance, registers it, and hands that same instance to
     * ItemTagProvider as its block tag source.
     */
    public BlockTagProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    protected void m_6577_() {
        // Sorting by registry key makes the order independent of registry iteration:
        // floweringbotany:b_flower and floweringbotany:a_flower are added as a_flower then
        // b_flower. When no block matches, an empty array is added and the tag gets no entries
        // from this call.
        m_206424_(BotaniaTags.Blocks.SPECIAL_FLOATING_FLOWERS).m_126584_(ForgeRegistries.BLOCKS.getValues().stream().filter(BLOCKS).filter(b -> b instanceof EnchantedFloatingSpecialFlowerBlock).sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey)).toArray(Block[]::new));
        // Rebuilds the identical filtered, sorted array for the mod's own tag, so both tags
        // receive exactly the same blocks.
        m_206424_(FloweringTags.Blocks.ENCHANTED_FLOATING_FLOWERS).m_126584_(ForgeRegistries.BLOCKS.getValues().stream().filter(BLOCKS).filter(b -> b instanceof EnchantedFloatingSpecialFlowerBlock).sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey)).toArray(Block[]::new));
    }

    /**
     * Not called; it builds the same namespace-filtered, key-sorted array used inline above.
     */
    private @NotNull Block[] getModBlocks(Predicate<Block> predicate) {
        return ForgeRegistries.BLOCKS.getValues().stream()
                .filter(BLOCKS.and(predicate))
                .sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey))
                .toArray(Block[]::new);
    }
}
