package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's ItemTagsProvider. */
public abstract class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * The block tags argument is ignored here, and the game names this provider "Item Tags".
     */
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags) { super(generator, ForgeRegistries.ITEMS, "items"); }
}
