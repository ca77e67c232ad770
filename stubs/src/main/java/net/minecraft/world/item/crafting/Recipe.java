package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Recipe. */
public interface Recipe<C extends Container> {
    boolean m_5818_(C inv, Level level);

    ItemStack m_5874_(C inv);

    boolean m_8004_(int width, int height);

    ItemStack m_8043_();

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();

    /**
     * This is empty here, while the game's default shows a crafting table.
     */
    default ItemStack m_8042_() { return ItemStack.f_41583_; }
}
