package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's ItemStack: an item and a count. */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * An empty stack gives null here, where the game gives air.
     */
    public Item m_41720_() { return item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
