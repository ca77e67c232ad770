package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's ShapelessRecipeBuilder: a shapeless crafting recipe's result, ingredients and group. */
public class ShapelessRecipeBuilder {
    private final Item result;
    private final JsonArray ingredients = new JsonArray();
    private String group;

    private ShapelessRecipeBuilder(ItemLike result) { this.result = result.m_5456_(); }

    /** shapeless */
    public static ShapelessRecipeBuilder m_126189_(ItemLike result) { return new ShapelessRecipeBuilder(result); }

    /** requires(item) */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return requires("item", ForgeRegistries.ITEMS.getKey(item.m_5456_())); }

    /** requires(tag) */
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { return requires("tag", tag.f_203868_()); }

    private ShapelessRecipeBuilder requires(String kind, ResourceLocation id) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, String.valueOf(id));
        ingredients.add(ingredient);
        return this;
    }

    /** group */
    public ShapelessRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    /** unlockedBy: the unlocking advancement is not written here. */
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }

    /** save, under the result's id */
    public void m_176498_(Consumer<FinishedRecipe> consumer) { m_126140_(consumer, ForgeRegistries.ITEMS.getKey(result)); }

    /** save, under the given id */
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // No criterion is needed here, while the game's save throws when unlockedBy was never
        // called.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        // An empty group is still written here, while the game leaves an empty group out.
        if (group != null) json.addProperty("group", group);
        json.add("ingredients", ingredients);
        JsonObject out = new JsonObject();
        out.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(result)));
        json.add("result", out);
        consumer.accept(new FinishedRecipe() {
            @Override
            public JsonObject m_125966_() { return json; }

            @Override
            public ResourceLocation m_6445_() { return id; }
        });
    }
}
