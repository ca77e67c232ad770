/*
 * Runs the whole data generation into a JUnit temporary folder and checks the output. The checks
 * cover file counts per folder, the language file, three tag files, one floating flower model,
 * three recipes' ingredients and the potted flower's loot table. json parses one written file, and
 * count tallies the written paths by folder.
 */
package fr.cynolin.floweringbotany.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    private static JsonObject json(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    private static long count(List<Path> written, Path folder) {
        // Only files directly in folder count; a file in a subfolder has a different parent.
        return written.stream().filter(p -> p.getParent().equals(folder)).count();
    }

    @Test
    void writesStatesModelsTagsNamesRecipesAndLootTables(@TempDir Path out) throws Exception {
        List<Path> written = ModLoader.get().runData(out);
        // One blockstate and one loot table for each of the 56 blocks, but block and item models
        // for only 54.
        assertEquals(56, count(written, out.resolve("assets/floweringbotany/blockstates")));
        assertEquals(54, count(written, out.resolve("assets/floweringbotany/models/block")));
        assertEquals(54, count(written, out.resolve("assets/floweringbotany/models/item")));
        assertEquals(106, count(written, out.resolve("data/floweringbotany/recipes")));
        assertEquals(56, count(written, out.resolve("data/floweringbotany/loot_tables/blocks")));
        // 56 translation keys, one per block.
        assertEquals(56, json(out, "assets/floweringbotany/lang/en_us.json").size());
        for (String tag : List.of("botania/tags/blocks/special_floating_flowers", "floweringbotany/tags/blocks/enchanted_floating_flowers",
                "floweringbotany/tags/items/enchanted_floating_flowers")) {
            // Each of the three tag files lists 53 values.
            assertEquals(53, json(out, "data/" + tag + ".json").getAsJsonArray("values").size());
        }
        // endoflame is a Botania flower, so the model points at botania:block/endoflame.
        assertEquals("botania:block/endoflame", json(out, "assets/floweringbotany/models/block/enchanted_floating_endoflame.json")
                .getAsJsonObject("flower").get("parent").getAsString());
        String recipes = "data/floweringbotany/recipes/enchanted_floating_";
        // The conversion recipe lists the Botania floating flower first, then the seed.
        assertEquals("[{\"item\":\"botania:floating_endoflame\"},{\"item\":\"botania:overgrowth_seed\"}]",
                json(out, recipes + "endoflame_from_normal.json").get("ingredients").toString());
        // floramobius is not a Botania flower, so its conversion starts from this mod's
        // floating_floramobius.
        assertEquals("[{\"item\":\"floweringbotany:floating_floramobius\"},{\"item\":\"botania:overgrowth_seed\"}]",
                json(out, recipes + "floramobius_from_normal.json").get("ingredients").toString());
        assertEquals("[{\"tag\":\"floweringbotany:enchanted_floating_flowers\"},{\"item\":\"floweringbotany:floramobius\"}]",
                json(out, recipes + "floramobius.json").get("ingredients").toString());
        // The second pool of the potted floramobius table drops floramobius itself.
        assertEquals("floweringbotany:floramobius", json(out, "data/floweringbotany/loot_tables/blocks/potted_floramobius.json")
                .getAsJsonArray("pools").get(1).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }
}
