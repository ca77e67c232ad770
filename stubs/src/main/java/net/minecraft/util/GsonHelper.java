package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/** Stand-in for Minecraft's GsonHelper: typed reads of a JSON object's members. */
public class GsonHelper {
    private static com.google.gson.JsonElement member(JsonObject json, String key, String expected) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
        return json.get(key);
    }

    public static String m_13906_(JsonObject json, String key) {
        var e = member(json, key, "a string");
        // The messages here lack the game's trailing ", was" and the type that was found.
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string");
        return e.getAsString();
    }

    public static int m_13927_(JsonObject json, String key) {
        var e = member(json, key, "an int");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be an int");
        return e.getAsInt();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        var e = member(json, key, "a JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
        return e.getAsJsonArray();
    }
}
