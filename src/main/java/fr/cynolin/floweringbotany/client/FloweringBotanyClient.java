/*
 * Client-only setup on the mod bus. It defines the ENCHANTED island type used by the mod's
 * floating flowers, gives every block in the mod's namespace a render layer, and registers the
 * FLORAMOBIUS renderer. Client setup also adds a Forge-bus listener that attaches a wand HUD
 * capability to block entities whose type has a HUD factory. Those factories come from a map built
 * once, lazily, from FloweringBotanyFlowerBlocks.
 */
package fr.cynolin.floweringbotany.client;

import com.google.common.base.Suppliers;

import fr.cynolin.floweringbotany.FloweringBotany;
import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;

import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaForgeClientCapabilities;
import vazkii.botania.api.block.FloatingFlower;
import vazkii.botania.api.block.WandHUD;
import vazkii.botania.client.render.block_entity.SpecialFlowerBlockEntityRenderer;
import vazkii.botania.client.render.entity.EntityRenderers;
import vazkii.botania.common.lib.ResourceLocationHelper;
import vazkii.botania.forge.CapabilityUtil;

@Mod.EventBusSubscriber(modid = FloweringBotany.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FloweringBotanyClient {

        /**
         * Island type that EnchantedFloatingSpecialFlowerBlock assigns to every block entity it
         * creates.
         */
        public static final FloatingFlower.IslandType ENCHANTED = new FloatingFlower.IslandType("ENCHANTED");



        /**
         * Matches a block when m_135827_ of its block registry key equals the mod id string.
         */
        public static final Predicate<Block> BLOCKS = b ->
                        FloweringBotany.MODID.equals(ForgeRegistries.BLOCKS.getKey(b).m_135827_());


        @SubscribeEvent
        public static void clientSetup(final FMLClientSetupEvent event) {
                // Every block that passes BLOCKS gets the same render layer from
                // RenderType.m_110463_(), applied in registry-key order.
                for (@NotNull
                final Block modBlock : getModBlocks()) {
                        ItemBlockRenderTypes.setRenderLayer(modBlock, RenderType.m_110463_());
                }

                // Registered on the Forge event bus rather than the mod bus, because capability
                // attachment events are posted there. Being added here, it exists only on the
                // client.
                MinecraftForge.EVENT_BUS.addGenericListener(BlockEntity.class, FloweringBotanyClient::attachBeCapabilities);
        }

        /**
         * Memoized, so registerWandHudCaps runs only on the first get(). Each factory is stored
         * under every type it lists, keyed by identity, and a later put for the same type replaces
         * the earlier one. The resulting map is read-only.
         */
        private static final Supplier<Map<BlockEntityType<?>, Function<BlockEntity, WandHUD>>> WAND_HUD = Suppliers.memoize(() -> {
                var ret = new IdentityHashMap<BlockEntityType<?>, Function<BlockEntity, WandHUD>>();
                FloweringBotanyFlowerBlocks.registerWandHudCaps((factory, types) -> {
                        for (var type : types) {
                                ret.put(type, factory);
                        }
                });
                return Collections.unmodifiableMap(ret);
        });

        /**
         * Looks up the block entity's type from m_58903_ in the map. Types with no factory get no
         * capability; otherwise the factory's HUD for this entity is attached under
         * ResourceLocationHelper.prefix("wand_hud").
         */
        private static void attachBeCapabilities(AttachCapabilitiesEvent<BlockEntity> e) {
                var be = e.getObject();
                @Nullable var makeWandHud = WAND_HUD.get().get(be.m_58903_());
                if (makeWandHud != null) {
                        e.addCapability(ResourceLocationHelper.prefix("wand_hud"),
                                        CapabilityUtil.makeProvider(BotaniaForgeClientCapabilities.WAND_HUD, makeWandHud.apply(be)));
                }
        }

        @SubscribeEvent
        public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers evt) {
                // Passes the event's renderer registration method as the consumer, so
                // registerBlockEntityRenderers can also be called with other consumers.
                registerBlockEntityRenderers(evt::registerBlockEntityRenderer);
        }

        /**
         * Only FLORAMOBIUS gets a renderer here, using SpecialFlowerBlockEntityRenderer.
         */
        public static void registerBlockEntityRenderers(EntityRenderers.BERConsumer consumer) {
                consumer.register(FloweringBotanyFlowerBlocks.FLORAMOBIUS, SpecialFlowerBlockEntityRenderer::new);
        }


        /**
         * Collects the mod's blocks from the block registry, sorted by registry key so the order
         * is the same on every run.
         */
        @NotNull
        private static Block[] getModBlocks() {
                return ForgeRegistries.BLOCKS.getValues()
                                .stream()
                                .filter(BLOCKS)
                                .sorted(Comparator.comparing(ForgeRegistries.BLOCKS::getKey))
                                .toArray(Block[]::new);
        }


}
