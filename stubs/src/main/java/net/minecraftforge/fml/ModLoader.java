package net.minecraftforge.fml;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import vazkii.botania.client.core.handler.MiscellaneousModels;
import vazkii.botania.common.block.BotaniaFlowerBlocks;

/**
 * Stand-in for Forge's mod loader and the game's start, as a single-player client: Botania first, then the mods found
 * by META-INF/mods.toml, whose classes are scanned with ASM for @Mod, @Mod.EventBusSubscriber and @JeiPlugin; each
 * mod is constructed, its subscribers registered, the registries, config and setup events fired in the game's order,
 * and the recipes loaded from data/&#42;/recipes on the server and sent to the client.
 */
public class ModLoader {
    public static final Dist DIST = Dist.CLIENT;
    private static ModLoader loaded;

    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public final List<String> jeiPlugins = new ArrayList<>();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final Level server, client;
    private final List<Path> roots = new ArrayList<>();

    /** The game, loaded once for this JVM, as registries are global. */
    public static synchronized ModLoader get() throws Exception {
        if (loaded == null) loaded = new ModLoader();
        return loaded;
    }

    private ModLoader() throws Exception {
        Class.forName(Blocks.class.getName());
        Class.forName(EntityType.class.getName());
        BotaniaFlowerBlocks.registerBlocks((b, id) -> ForgeRegistries.BLOCKS.register(id, b));
        BotaniaFlowerBlocks.registerItemBlocks((i, id) -> ForgeRegistries.ITEMS.register(id, i));
        BotaniaFlowerBlocks.registerTEs((t, id) -> ForgeRegistries.BLOCK_ENTITY_TYPES.register(id, t));

        List<String> modIds = new ArrayList<>();
        Map<String, AnnotationNode> subscribers = new LinkedHashMap<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            Path root = url.getProtocol().equals("jar")
                    ? FileSystems.newFileSystem(URI.create(url.toString().substring(0, url.toString().indexOf("!/"))), Map.of()).getPath("/")
                    : Path.of(url.toURI()).getParent().getParent();
            roots.add(root);
            for (Path file : files(root, ".class")) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                String name = node.name.replace('/', '.');
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    switch (a.desc) {
                        case "Lnet/minecraftforge/fml/common/Mod;" -> {
                            String id = (String) value(a, "value", null);
                            ModLoadingContext.get().activeModId = id;
                            modIds.add(id);
                            Class.forName(name).getConstructor().newInstance();
                        }
                        case "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;" -> subscribers.put(name, a);
                        case "Lmezz/jei/api/JeiPlugin;" -> jeiPlugins.add(name);
                        default -> {}
                    }
                }
            }
        }
        for (var subscriber : subscribers.entrySet()) {
            AnnotationNode a = subscriber.getValue();
            List<?> dists = (List<?>) value(a, "value", null);
            // A subscriber without a modid is skipped here, where Forge uses the id of the mod it
            // belongs to.
            if (!modIds.contains((String) value(a, "modid", "")) || dists != null && dists.stream().noneMatch(d -> ((String[]) d)[1].equals(DIST.name()))) continue;
            boolean modBusSubscriber = ((String[]) value(a, "bus", new String[]{"", "FORGE"}))[1].equals("MOD");
            (modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getKey()));
        }

        // Only these five registries get a RegisterEvent, in this order, where Forge fires one for
        // every registry.
        for (ForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            modBus.post(new RegisterEvent(r));
        }
        loadConfigs(Path.of("config"));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(renderers);
        MiscellaneousModels.registerIslands();

        RecipeManager serverRecipes = new RecipeManager(), clientRecipes = new RecipeManager();
        List<Recipe<?>> loadedRecipes = loadRecipes();
        serverRecipes.m_44024_(loadedRecipes);
        clientRecipes.m_44024_(loadedRecipes.stream().<Recipe<?>>map(ModLoader::sendToClient).toList());
        server = new Level(false, 0, serverRecipes);
        client = new Level(true, 0, clientRecipes);
        Minecraft.m_91087_().f_91073_ = client;
    }

    /** Each registered config from its file in the folder, where present, then ModConfigEvent.Loading. */
    public void loadConfigs(Path folder) throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = folder.resolve(config.getFileName());
            config.getSpec().setConfig(null);
            // A missing file leaves the spec unset, so the defaults apply, where Forge creates the
            // file filled with them.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config.getSpec().setConfig(new TomlParser().parse(reader));
                }
            }
            modBus.post(new ModConfigEvent.Loading(config));
        }
    }

    private static List<Path> files(Path root, String suffix) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    private static Object value(AnnotationNode a, String key, Object absent) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        }
        return absent;
    }

    /** Every data/<namespace>/recipes/<path>.json through the serializer its type names; a broken one is skipped, as the game does. */
    private List<Recipe<?>> loadRecipes() throws IOException {
        List<Recipe<?>> recipes = new ArrayList<>();
        for (Path root : roots) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) continue;
            for (Path file : files(data, ".json")) {
                Path rel = data.relativize(file);
                if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes")) continue;
                String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                try {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                    if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + json.get("type") + "'");
                    recipes.add(serializer.m_6729_(id, json));
                } catch (RuntimeException e) {
                    System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
                }
            }
        }
        return recipes;
    }

    /** The recipe as the client gets it: written to the network by its serializer and read back. */
    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T sendToClient(T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6178_(buf, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }

    /** Forge's data run: the mod's GatherDataEvent, then every provider added, writing under the folder. */
    public List<Path> runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator));
        generator.m_123917_();
        return generator.written;
    }
}
