package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Stand-in for Forge's ForgeRegistries: the game's registries that the mod reads and fills. */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", new ResourceLocation("air"));
    /**
     * Items and entity types lack the game's defaults, air and pig, here.
     */
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", null);
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type", null);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type", null);
    public static final ForgeRegistry<RecipeType<?>> RECIPE_TYPES = new ForgeRegistry<>("recipe_type", null);
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("recipe_serializer", null);
}
