/*
 * Generates item tag data by selecting the same floweringbotany-namespace
 * EnchantedFloatingSpecialFlowerBlock blocks as BlockTagProvider, sorted by registry key. It
 * converts each block to an item and adds the resulting array to the mod's enchanted floating
 * flowers item tag.
 */
package fr.cynolin.floweringbotany.data;

import fr.cynolin.floweringbotany.EnchantedFloatingSpecialFlowerBlock;
import fr.cynolin.floweringbotany.FloweringTags;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class ItemTagProvider extends ItemTagsProvider {


    // Matches blocks registered under this mod's namespace
    public static final Predicate<Block> BLOCKS = b -> "floweringbotany".equals(ForgeRegistries.BLOCKS.getKey(b).m_135827_());
    /**
     * The block tag provider passed here is the instance that DatagenInitializer also registers;
     * it is forwarded unchanged to the ItemTagsProvider superclass.
     */
    public ItemTagProvider(DataGenerator generator, BlockTagsProvider blockTagProvider) {
        super(generator, blockTagProvider);
    }

    @Override
    protected void m_6577_() {
        // Selection and sorting run on blocks, so the item order follows block keys. Each block
        // then becomes an item via Block::m_5456_ before the array is built, giving one entry per
        // matching block. When no block matches, the array is empty.
        m_206424_(FloweringTags.Items.ENCHANTED_FLOATING_FLOWERS).m_126584_(ForgeRegistries.BLOCKS.getValues().stream().filter(BLOCKS).filter(b -> b instanceof EnchantedFloatingSpecialFlowerBlock).sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey)).map(Block::m_5456_).toArray(Item[]::new));
    }

    /**
     * Not called; it mirrors the block tag provider's helper.
     */
    private @NotNull Block[] getModBlocks(Predicate<Block> predicate) {
        return ForgeRegistries.BLOCKS.getValues().stream()
                .filter(BLOCKS.and(predicate))
                .sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey))
                .toArray(Block[]::new);
    }

}
