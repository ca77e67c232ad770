/*
 * Checks FloramobiusRecipe through its serializer. It covers the shipped cow recipe as a client
 * world sees it, the JSON rules on flower count and entity id, and a copy written to and read back
 * from a network buffer. The copy must match flowers just as the original does.
 */
package fr.cynolin.floweringbotany.recipes;

import static fr.cynolin.floweringbotany.TestWorld.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.cynolin.floweringbotany.TestWorld;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class FloramobiusRecipeTest {
    /**
     * Looks up a Botania block by its path in the Forge block registry.
     */
    private static Block flower(String name) { return ForgeRegistries.BLOCKS.getValue(id("botania:" + name)); }

    private static FloramobiusRecipe fromJson(String flowers, String entity) {
        // Mana is fixed at 100, which the network test expects back after the round trip.
        JsonObject json = JsonParser.parseString("{\"flowers\": [" + flowers + "], \"entity\": \"" + entity + "\", \"mana\": 100}").getAsJsonObject();
        return FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER.m_6729_(id("test"), json);
    }

    @Test
    void shippedRecipesAreReadSentToTheClientAndMatched() throws Exception {
        TestWorld client = new TestWorld(true);
        FloramobiusRecipe cow = FloweringBotanyRecipeTypes.getRecipes(client.level, FloweringBotanyRecipeTypes.FLORAMOBIUS_TYPE).get(id("floramobius/cow"));
        // The cow recipe costs 5000 mana and takes endoflame, hydroangeas and pure daisy. A lone
        // endoflame does not match it.
        assertEquals(5000, cow.getManaUsage());
        assertSame(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:cow")), cow.getEntity());
        assertTrue(cow.matches(List.of(flower("endoflame"), flower("hydroangeas"), flower("pure_daisy"))));
        assertFalse(cow.matches(List.of(flower("endoflame"))));
    }

    @Test
    void refusesNoFlowersTooManyFlowersOrAnUnknownEntity() {
        String daisy = "{\"type\": \"block\", \"block\": \"botania:pure_daisy\"}";
        // An empty flower list and nine flowers are refused, while eight are accepted.
        assertThrows(IllegalArgumentException.class, () -> fromJson("", "minecraft:pig"));
        assertThrows(IllegalArgumentException.class, () -> fromJson(String.join(",", java.util.Collections.nCopies(9, daisy)), "minecraft:pig"));
        // An entity id that the registry does not know is refused as well.
        assertThrows(IllegalArgumentException.class, () -> fromJson(daisy, "minecraft:unicorn"));
        assertEquals(8, fromJson(String.join(",", java.util.Collections.nCopies(8, daisy)), "minecraft:pig").getFlowers().size());
    }

    @Test
    void networkCopyMatchesTheSameFlowersAndEachIngredientNeedsItsOwnFlower() {
        String dreadthorn = "{\"type\": \"block\", \"block\": \"botania:dreadthorn\"}";
        FloramobiusRecipe recipe = fromJson(dreadthorn + "," + dreadthorn, "minecraft:zombie");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes the recipe to a buffer and reads it back under the same id, as it would travel to
        // a client.
        FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER.m_6178_(buf, recipe);
        FloramobiusRecipe copy = FloweringBotanyRecipeTypes.FLORAMOBIUS_SERIALIZER.m_8005_(recipe.m_6423_(), buf);
        assertSame(recipe.getEntity(), copy.getEntity());
        assertEquals(100, copy.getManaUsage());
        for (FloramobiusRecipe r : List.of(recipe, copy)) {
            // Both ingredients ask for dreadthorn, so a dreadthorn plus an endoflame fails: one
            // flower cannot fill two ingredients.
            assertFalse(r.matches(List.of(flower("dreadthorn"), flower("endoflame"))));
            assertTrue(r.matches(List.of(flower("dreadthorn"), flower("dreadthorn"))));
        }
    }
}
