/*
 * Runs commands against a game loaded once into the game field. main reads lines, skips blank and
 * # lines, and hands each line, split into words, to run. run switches on the first word and works
 * on game.server and game.client. The commands that change the world (place, mana, signal, tick)
 * apply to both levels so the two copies stay alike. print and entities read only the server,
 * while animate, hud and render read only the client. flower and renderer are lookups that throw
 * with a message, and main prints any exception and goes on with the next line.
 */
package fr.cynolin.floweringbotany.example;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import mezz.jei.library.load.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.api.BotaniaForgeClientCapabilities;
import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

/**
 * The start: loads the mod as a single-player game would, then plays the commands read from the file named as the
 * argument, else from standard input, one a line. The world is a server level and its client copy.
 */
public class Example {
    /**
     * Set once by main before any command runs; run and renderer read the server and client
     * levels, the renderers, the JEI plugins and the data runner from it.
     */
    private static ModLoader game;

    public static void main(String[] args) throws Exception {
        game = ModLoader.get();
        System.out.println("Loaded floweringbotany. Type help for the commands.");
        // try-with-resources closes the file reader or the standard-input wrapper once the last
        // line has been read.
        try (BufferedReader in = new BufferedReader(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in))) {
            for (String line; (line = in.readLine()) != null; ) {
                // The # test is on the untrimmed line, so "  # note" is not skipped; it trims to
                // the words [#, note] and is reported as an unknown command. Whitespace-only lines
                // are skipped by isBlank.
                if (line.isBlank() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    // Trimming first keeps leading spaces from producing an empty first word;
                    // "tick   5" becomes [tick, 5].
                    run(line.trim().split("\\s+"));
                } catch (Exception e) {
                    // A missing argument (array index), a bad number, an unknown id from known or
                    // a failing game call is printed here and the loop moves on, so one bad line
                    // does not end a script.
                    System.out.println("error: " + e);
                }
            }
        }
    }

    /**
     * Reads three consecutive words from index i as x, y, z; for "mana 1 2 3 50", pos(a, 1) is (1,
     * 2, 3). Too few words throw ArrayIndexOutOfBoundsException, a non-number
     * NumberFormatException.
     */
    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static <T> T known(T value, String what, String id) {
        // Both a null lookup and Blocks.f_50016_ count as unknown; otherwise the value is returned
        // unchanged, so callers can wrap a lookup inline.
        if (value == null || value == Blocks.f_50016_) throw new IllegalArgumentException("unknown " + what + " " + id);
        return value;
    }

    private static void run(String[] a) throws Exception {
        Level server = game.server, client = game.client;
        // Each case reads its arguments at fixed indexes and ignores extra words, except use,
        // which treats every word after the fifth as a flag.
        switch (a[0]) {
            case "help" -> System.out.println("""
                    place <block> x y z | mana x y z n | signal x y z n | tick [n] | use <item> x y z [creative] [client]
                    print x y z | entities | animate x y z | hud x y z | render x y z | client | jei | data <folder>""");
            case "place" -> {
                Block block = known(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[1])), "block", a[1]);
                // The same block goes into both levels so later reads on either side find it.
                for (Level l : List.of(server, client)) l.m_46597_(pos(a, 2), block.m_49966_());
                System.out.println("placed " + a[1]);
            }
            case "mana" -> {
                // Mana is added to the flower in each level and the printed value is read from the
                // server copy; flower throws if either level has no functional flower there.
                for (Level l : List.of(server, client)) flower(l, pos(a, 1)).addMana(Integer.parseInt(a[4]));
                System.out.println("mana " + flower(server, pos(a, 1)).getMana());
            }
            case "signal" -> {
                // The value is stored in each level's signals map under the position, replacing
                // any earlier value there.
                for (Level l : List.of(server, client)) l.signals.put(pos(a, 1), Integer.parseInt(a[4]));
                System.out.println("redstone signal " + a[4] + " at " + pos(a, 1));
            }
            case "tick" -> {
                // Defaults to one tick; "tick 0" or a negative count runs no rounds but still
                // prints.
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) {
                    // In each round the server ticks before the client.
                    server.m_46463_();
                    client.m_46463_();
                }
                System.out.println("ticked " + n);
            }
            case "use" -> {
                Item item = known(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])), "item", a[1]);
                // With "use <item> 0 64 0 creative client" the flags are [creative, client], in
                // any order; with exactly five words the list is empty, and with fewer subList
                // throws and main reports it.
                List<String> flags = List.of(a).subList(5, a.length);
                // Only the client flag selects the client level; anything else, including no
                // flags, runs on the server.
                Level level = flags.contains("client") ? client : server;
                // A new player for each command, so creative mode and the held stack never carry
                // over from one use to the next.
                Player player = new Player(level);
                player.m_150110_().f_35937_ = flags.contains("creative");
                // A stack of 64, so the printed held stack shows whether the use took an item (63
                // left) or not.
                ItemStack stack = new ItemStack(item, 64);
                player.m_21008_(InteractionHand.MAIN_HAND, stack);
                BlockState state = level.m_8055_(pos(a, 2));
                // Calls the clicked block's own m_6227_, with a hit result at the same position.
                var result = state.m_60734_().m_6227_(state, level, pos(a, 2), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos(a, 2)));
                // The server sends a changed block to the client.
                if (level == server && level.m_8055_(pos(a, 2)) != state) client.m_46597_(pos(a, 2), level.m_8055_(pos(a, 2)));
                // Prints the interaction result, the state read back after the use, and the held
                // stack.
                System.out.println(result + ", now " + level.m_8055_(pos(a, 2)) + ", held " + stack);
            }
            case "print" -> {
                BlockState state = server.m_8055_(pos(a, 1));
                System.out.println(state);
                if (server.m_7702_(pos(a, 1)) instanceof SpecialFlowerBlockEntity flower) {
                    // The island type is read only when the flower floats, the comparator value
                    // only when m_7278_ is true for the state (else "none"), and mana only for a
                    // functional flower.
                    System.out.println("  " + flower.getClass().getSimpleName() + " floating " + flower.isFloating()
                            + (flower.isFloating() ? " island " + flower.getFloatingData().getIslandType() : "") + " overgrowth boost " + flower.overgrowthBoost
                            + " ticks " + flower.ticksExisted + " comparator " + (state.m_60734_().m_7278_(state) ? state.m_60734_().m_6782_(state, server, pos(a, 1)) : "none")
                            + (flower instanceof FunctionalFlowerBlockEntity f ? " mana " + f.getMana() + "/" + f.getMaxMana() : ""));
                }
            }
            case "entities" -> {
                // Lists the server level's entities only.
                server.entities.forEach(e -> System.out.println("  " + e));
                System.out.println(server.entities.size() + " entities");
            }
            case "animate" -> {
                // Clearing first makes the count below cover only these twenty calls.
                client.particles.clear();
                BlockState state = client.m_8055_(pos(a, 1));
                // Calls m_214162_ twenty times on the same state and position, passing the client
                // level's f_46441_.
                for (int i = 0; i < 20; i++) state.m_60734_().m_214162_(state, client, pos(a, 1), client.f_46441_);
                client.particles.forEach(p -> System.out.println("  particle " + p));
                System.out.println(client.particles.size() + " particles in 20 animation ticks");
            }
            case "hud" -> {
                // known turns a missing block entity into an "unknown block entity at" error.
                BlockEntity be = known(client.m_7702_(pos(a, 1)), "block entity at", pos(a, 1).toString());
                // A block entity without the WAND_HUD capability prints "no wand HUD" instead of
                // failing.
                be.getCapability(BotaniaForgeClientCapabilities.WAND_HUD).ifPresentOrElse(hud -> hud.renderHUD(new PoseStack(), Minecraft.m_91087_()),
                        () -> System.out.println("no wand HUD"));
            }
            case "render" -> {
                BlockEntity be = known(client.m_7702_(pos(a, 1)), "block entity at", pos(a, 1).toString());
                // renderer throws if the block entity's type has no registered provider.
                renderer(be).m_6922_(be, 0, new PoseStack(), null, 15728880, 0);
            }
            case "client" -> {
                // Lists every block-to-layer entry of ItemBlockRenderTypes.LAYERS, then the id of
                // every block entity type that has a renderer.
                ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> System.out.println("  " + ForgeRegistries.BLOCKS.getKey(block) + " " + layer));
                System.out.println(ItemBlockRenderTypes.LAYERS.size() + " render layers");
                game.renderers.blockEntityRenderers.forEach((type, r) -> System.out.println("  renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
            }
            case "jei" -> {
                // A new PluginLoader over game.jeiPlugins each time the command runs; its
                // categories, recipes and catalysts are read below.
                PluginLoader jei = new PluginLoader(game.jeiPlugins);
                jei.categories.forEach((uid, category) -> {
                    System.out.println("category " + uid + " \"" + category.getTitle().getString() + "\"");
                    // A category without recipes falls back to an empty list, so only its title
                    // line prints.
                    for (Object recipe : jei.recipes.getOrDefault(uid, List.of())) {
                        // A Recipe prints as its m_6423_ id, any other object by toString.
                        System.out.println(" recipe " + (recipe instanceof Recipe<?> r ? r.m_6423_() : recipe));
                        for (PluginLoader.Slot s : jei.layout(category, recipe)) {
                            // The tooltip is printed only for slots that have callbacks.
                            System.out.println("  " + s.getRole() + " at " + s.x() + " " + s.y() + " " + s.stacks() + (s.callbacks().isEmpty() ? "" : " tooltip " + s.tooltip()));
                        }
                    }
                });
                jei.catalysts.forEach((uid, stacks) -> System.out.println("catalysts of " + uid + ": " + stacks));
            }
            case "data" -> {
                // Runs data generation into the given folder and lists every path it returns.
                List<Path> written = game.runData(Path.of(a[1]));
                written.forEach(p -> System.out.println("  " + p));
                System.out.println(written.size() + " files written");
            }
            // An unknown first word prints an error rather than throwing.
            default -> System.out.println("error: unknown command " + a[0] + " (try help)");
        }
    }

    /**
     * Used by mana for both levels; anything but a FunctionalFlowerBlockEntity at pos, including
     * no block entity, throws.
     */
    private static FunctionalFlowerBlockEntity flower(Level level, BlockPos pos) {
        if (level.m_7702_(pos) instanceof FunctionalFlowerBlockEntity f) return f;
        throw new IllegalArgumentException("no functional flower at " + pos);
    }

    /**
     * Looks up the provider by the block entity's m_58903_ type, with an unchecked cast to a
     * provider for plain BlockEntity. Each call builds a new renderer from a new Context.
     */
    @SuppressWarnings("unchecked")
    private static BlockEntityRenderer<BlockEntity> renderer(BlockEntity be) {
        var provider = (BlockEntityRendererProvider<BlockEntity>) game.renderers.blockEntityRenderers.get(be.m_58903_());
        if (provider == null) throw new IllegalArgumentException("no renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(be.m_58903_()));
        return provider.m_173570_(new BlockEntityRendererProvider.Context());
    }
}
