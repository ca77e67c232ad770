package vazkii.botania.common.item;

import net.minecraft.world.item.Item;

/** Stand-in for Botania's BotaniaItems. */
public class BotaniaItems {
    public static final Item overgrowthSeed = new Item(defaultBuilder());

    public static Item.Properties defaultBuilder() { return new Item.Properties(); }
}
