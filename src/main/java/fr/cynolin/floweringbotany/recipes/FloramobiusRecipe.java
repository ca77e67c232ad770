/*
 * Defines a recipe that pairs one to eight flower-state ingredients with a mana cost and a
 * registered entity type. Matching against a container always fails; the list-based matches method
 * compares the ingredients with a list of blocks instead. The nested Serializer builds every
 * instance through the constructor, so JSON and network data both pass its size and entity checks.
 */
package fr.cynolin.floweringbotany.recipes;

import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.common.crafting.StateIngredientHelper;

public class FloramobiusRecipe implements Recipe<Container>  {

    /**
     * Read by m_6671_, which looks the recipe type up in the registry on each call.
     */
    static ResourceLocation TYPE_ID = new ResourceLocation("floweringbotany", "floramobius");

    private final ResourceLocation id;
    private final EntityType<?> entity;
    private final List<StateIngredient> flowers;
    private final int mana;

    public FloramobiusRecipe(ResourceLocation id, ResourceLocation entity, int mana, List<StateIngredient> flowers) {
        // Each failed check throws IllegalArgumentException, so an empty or oversized flower list
        // or an unregistered entity id makes both serializer paths throw.
        Preconditions.checkArgument(flowers.size() <= 8, "Cannot have more than 8 ingredients");
        Preconditions.checkArgument(!flowers.isEmpty(), "Cannot have less than 1 ingredient");
        Preconditions.checkArgument(ForgeRegistries.ENTITY_TYPES.getValue(entity) != null, "Invalid Entity : "+entity.toString());
        this.id = id;
        this.entity = ForgeRegistries.ENTITY_TYPES.getValue(entity);
        this.flowers = flowers;
        this.mana = mana;
    }

    @Override
    public boolean m_5818_(Container inv, @NotNull Level world) {
        // Returns false for every container; only the list-based matches below can report a match.
        return false;
    }


    @NotNull
    public final ItemStack m_8043_() {
        // This stack is always empty, so the copy returned by m_5874_ is empty too.
        return ItemStack.f_41583_;
    }

    @NotNull
    @Override
    public ItemStack m_5874_(@NotNull Container inv) {
        return this.m_8043_().m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @NotNull
    @Override
    public ItemStack m_8042_() {
        return new ItemStack(FloweringBotanyFlowerBlocks.floramobius);
    }

    @NotNull
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @NotNull
    public RecipeSerializer<?> m_7707_() {
        return FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER;
    }

    public RecipeType<?> m_6671_() {
        return ForgeRegistries.RECIPE_TYPES.getValue(FloramobiusRecipe.TYPE_ID);
    }

    public List<StateIngredient> getFlowers() {
        return this.flowers;
    }

    public int getManaUsage(){
        return mana;
    }

    // Each ingredient consumes one matching flower; the recipe matches when every ingredient found one.
    public boolean matches(List<Block> flowersBE){
        // Both lists are copied so that removing matched entries never changes the recipe's
        // ingredients or the caller's list.
        List<StateIngredient> states = new ArrayList<>(getFlowers());
        List<Block> flowers = new ArrayList<>(flowersBE);
        List<StateIngredient> toRemove =  new ArrayList<>();

        for (StateIngredient state : states){
            Block flowerToDel = null;
            for (Block flower : flowers){
                // With no break, the last accepted flower in list order is taken. For ingredients
                // [A, A] and flowers [a1, a2, b], the first A takes a2 and the second takes a1,
                // giving true. Flowers [a1, b] leave one A unmatched, giving false. Extra flowers
                // never block a match.
                if (state.test(flower.m_49966_()))flowerToDel = flower;
            }
            if (flowerToDel != null){
                toRemove.add(state);
                flowers.remove(flowerToDel);
            }
        }

        // Removal waits until here because states is still being iterated in the loop above.
        toRemove.forEach(states::remove);

        return states.isEmpty();
    }

    public EntityType<?> getEntity() {
        return entity;
    }


    public static class Serializer implements RecipeSerializer<FloramobiusRecipe> {
        @Override
        public @NotNull FloramobiusRecipe m_6729_(@NotNull ResourceLocation id, @NotNull JsonObject json) {
            ResourceLocation entity = ResourceLocation.m_135820_(GsonHelper.m_13906_(json, "entity"));

            int mana = GsonHelper.m_13927_(json, "mana");

            JsonArray ingrs = GsonHelper.m_13933_(json, "flowers");

            List<StateIngredient> inputs = new ArrayList<>();

            for (JsonElement e : ingrs) {
                // getAsJsonObject is called on each array element, so each one must be a JSON
                // object. An empty array passes here but fails the constructor's check.
                inputs.add(StateIngredientHelper.deserialize(e.getAsJsonObject()));
            }

            return new FloramobiusRecipe(id, entity, mana, inputs);
        }

        @Override
        public FloramobiusRecipe m_8005_(@NotNull ResourceLocation id, @NotNull FriendlyByteBuf buf) {
            // Reads in the order m_6178_ writes: ingredient count, each ingredient, entity key,
            // then mana. Changing one side without the other misreads the stream.
            int inputSize = buf.m_130242_();
            List<StateIngredient> inputs = new ArrayList<>(inputSize);
            for(int i = 0; i < inputSize; ++i) {
                inputs.add(StateIngredientHelper.read(buf));
            }

            ResourceLocation entity = buf.m_130281_();
            int mana = buf.m_130242_();

            return new FloramobiusRecipe(id, entity, mana, inputs);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf buf, @NotNull FloramobiusRecipe recipe) {
            buf.m_130130_(recipe.getFlowers().size());
            for(var input : recipe.getFlowers()) {
                input.write(buf);
            }
            // The entity is sent as its registry key, which the reading side turns back into an
            // entity through the constructor.
            buf.m_130085_(ForgeRegistries.ENTITY_TYPES.getKey(recipe.entity));
            buf.m_130130_(recipe.getManaUsage());
        }
    }
}
