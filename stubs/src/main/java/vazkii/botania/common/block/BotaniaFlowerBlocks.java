package vazkii.botania.common.block;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.RadiusDescriptor;
import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.item.block.SpecialFlowerBlockItem;
import vazkii.botania.common.lib.BotaniaTags;

import static vazkii.botania.common.lib.LibBlockNames.*;

/**
 * Stand-in for Botania's BotaniaFlowerBlocks: for each special flower that the mod wraps, its block entity type, the
 * flower and its floating form. Every flower here is one plain functional flower that reads redstone.
 */
public class BotaniaFlowerBlocks {
    private static final Map<ResourceLocation, BlockEntityType<Flower>> TYPES = new LinkedHashMap<>();

    /**
     * Every flower id shares this one class, unlike Botania, which gives each flower its own block
     * entity class, and where generating flowers such as the Endoflame are not functional flowers.
     */
    public static class Flower extends FunctionalFlowerBlockEntity {
        public Flower(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

        @Override
        public RadiusDescriptor getRadius() { return RadiusDescriptor.Rectangle.square(getEffectivePos(), 1); }

        @Override
        public int getMaxMana() { return 1000; }

        @Override
        public int getColor() { return 0xFFFFFF; }

        @Override
        public boolean acceptsRedstone() { return true; }
    }

    @SuppressWarnings("unchecked")
    private static BlockEntityType<Flower> type(ResourceLocation id) {
        BlockEntityType<Flower>[] type = new BlockEntityType[1];
        type[0] = new BlockEntityType<>((pos, state) -> new Flower(type[0], pos, state), new HashSet<>());
        TYPES.put(id, type[0]);
        return type[0];
    }

    private static ResourceLocation chibi(ResourceLocation id) { return new ResourceLocation(id.m_135827_(), id.m_135815_() + "_chibi"); }

    public static final BlockEntityType<Flower> PURE_DAISY = type(SUBTILE_PUREDAISY);
    public static final BlockEntityType<Flower> MANASTAR = type(SUBTILE_MANASTAR);
    public static final BlockEntityType<Flower> HYDROANGEAS = type(SUBTILE_HYDROANGEAS);
    public static final BlockEntityType<Flower> ENDOFLAME = type(SUBTILE_ENDOFLAME);
    public static final BlockEntityType<Flower> THERMALILY = type(SUBTILE_THERMALILY);
    public static final BlockEntityType<Flower> ROSA_ARCANA = type(SUBTILE_ARCANE_ROSE);
    public static final BlockEntityType<Flower> MUNCHDEW = type(SUBTILE_MUNCHDEW);
    public static final BlockEntityType<Flower> ENTROPINNYUM = type(SUBTILE_ENTROPINNYUM);
    public static final BlockEntityType<Flower> KEKIMURUS = type(SUBTILE_KEKIMURUS);
    public static final BlockEntityType<Flower> GOURMARYLLIS = type(SUBTILE_GOURMARYLLIS);
    public static final BlockEntityType<Flower> NARSLIMMUS = type(SUBTILE_NARSLIMMUS);
    public static final BlockEntityType<Flower> SPECTROLUS = type(SUBTILE_SPECTROLUS);
    public static final BlockEntityType<Flower> DANDELIFEON = type(SUBTILE_DANDELIFEON);
    public static final BlockEntityType<Flower> RAFFLOWSIA = type(SUBTILE_RAFFLOWSIA);
    public static final BlockEntityType<Flower> SHULK_ME_NOT = type(SUBTILE_SHULK_ME_NOT);
    public static final BlockEntityType<Flower> BELLETHORNE = type(SUBTILE_BELLETHORN);
    public static final BlockEntityType<Flower> BELLETHORNE_CHIBI = type(chibi(SUBTILE_BELLETHORN));
    public static final BlockEntityType<Flower> BERGAMUTE = type(SUBTILE_BERGAMUTE);
    public static final BlockEntityType<Flower> DREADTHORN = type(SUBTILE_DREADTHORN);
    public static final BlockEntityType<Flower> HEISEI_DREAM = type(SUBTILE_HEISEI_DREAM);
    public static final BlockEntityType<Flower> TIGERSEYE = type(SUBTILE_TIGERSEYE);
    public static final BlockEntityType<Flower> JADED_AMARANTHUS = type(SUBTILE_JADED_AMARANTHUS);
    public static final BlockEntityType<Flower> ORECHID = type(SUBTILE_ORECHID);
    public static final BlockEntityType<Flower> FALLEN_KANADE = type(SUBTILE_FALLEN_KANADE);
    public static final BlockEntityType<Flower> EXOFLAME = type(SUBTILE_EXOFLAME);
    public static final BlockEntityType<Flower> AGRICARNATION = type(SUBTILE_AGRICARNATION);
    public static final BlockEntityType<Flower> AGRICARNATION_CHIBI = type(chibi(SUBTILE_AGRICARNATION));
    public static final BlockEntityType<Flower> HOPPERHOCK = type(SUBTILE_HOPPERHOCK);
    public static final BlockEntityType<Flower> HOPPERHOCK_CHIBI = type(chibi(SUBTILE_HOPPERHOCK));
    public static final BlockEntityType<Flower> TANGLEBERRIE = type(SUBTILE_TANGLEBERRIE);
    public static final BlockEntityType<Flower> TANGLEBERRIE_CHIBI = type(chibi(SUBTILE_TANGLEBERRIE));
    public static final BlockEntityType<Flower> JIYUULIA = type(SUBTILE_JIYUULIA);
    public static final BlockEntityType<Flower> JIYUULIA_CHIBI = type(chibi(SUBTILE_JIYUULIA));
    public static final BlockEntityType<Flower> RANNUNCARPUS = type(SUBTILE_RANNUNCARPUS);
    public static final BlockEntityType<Flower> RANNUNCARPUS_CHIBI = type(chibi(SUBTILE_RANNUNCARPUS));
    public static final BlockEntityType<Flower> HYACIDUS = type(SUBTILE_HYACIDUS);
    public static final BlockEntityType<Flower> POLLIDISIAC = type(SUBTILE_POLLIDISIAC);
    public static final BlockEntityType<Flower> CLAYCONIA = type(SUBTILE_CLAYCONIA);
    public static final BlockEntityType<Flower> CLAYCONIA_CHIBI = type(chibi(SUBTILE_CLAYCONIA));
    public static final BlockEntityType<Flower> LOONIUM = type(SUBTILE_LOONIUM);
    public static final BlockEntityType<Flower> DAFFOMILL = type(SUBTILE_DAFFOMILL);
    public static final BlockEntityType<Flower> VINCULOTUS = type(SUBTILE_VINCULOTUS);
    public static final BlockEntityType<Flower> SPECTRANTHEMUM = type(SUBTILE_SPECTRANTHEMUM);
    public static final BlockEntityType<Flower> MEDUMONE = type(SUBTILE_MEDUMONE);
    public static final BlockEntityType<Flower> MARIMORPHOSIS = type(SUBTILE_MARIMORPHOSIS);
    public static final BlockEntityType<Flower> MARIMORPHOSIS_CHIBI = type(chibi(SUBTILE_MARIMORPHOSIS));
    public static final BlockEntityType<Flower> BUBBELL = type(SUBTILE_BUBBELL);
    public static final BlockEntityType<Flower> BUBBELL_CHIBI = type(chibi(SUBTILE_BUBBELL));
    public static final BlockEntityType<Flower> SOLEGNOLIA = type(SUBTILE_SOLEGNOLIA);
    public static final BlockEntityType<Flower> SOLEGNOLIA_CHIBI = type(chibi(SUBTILE_SOLEGNOLIA));
    public static final BlockEntityType<Flower> ORECHID_IGNEM = type(SUBTILE_ORECHID_IGNEM);
    public static final BlockEntityType<Flower> LABELLIA = type(SUBTILE_LABELLIA);

    /** Each flower as botania:<id>, and floating as botania:floating_<id> in Botania's floating flower tags. */
    public static void registerBlocks(BiConsumer<Block, ResourceLocation> r) {
        r.accept(BotaniaBlocks.enchantedSoil, new ResourceLocation("botania", "enchanted_soil"));
        TYPES.forEach((id, type) -> {
            Block flower = new SpecialFlowerBlock(MobEffects.f_19604_, 360, BlockBehaviour.Properties.m_60939_(Material.f_76300_), () -> type);
            Block floating = new FloatingSpecialFlowerBlock(BotaniaBlocks.FLOATING_PROPS, () -> type);
            r.accept(flower, id);
            r.accept(floating, new ResourceLocation(id.m_135827_(), "floating_" + id.m_135815_()));
            type.f_58915_.add(flower);
            type.f_58915_.add(floating);
            ForgeRegistries.BLOCKS.tag(BotaniaTags.Blocks.FLOATING_FLOWERS).add(floating);
            ForgeRegistries.BLOCKS.tag(BotaniaTags.Blocks.SPECIAL_FLOATING_FLOWERS).add(floating);
        });
    }

    public static void registerItemBlocks(BiConsumer<Item, ResourceLocation> r) {
        r.accept(BotaniaItems.overgrowthSeed, new ResourceLocation("botania", "overgrowth_seed"));
        TYPES.forEach((id, type) -> type.f_58915_.forEach(b -> r.accept(new SpecialFlowerBlockItem(b, BotaniaItems.defaultBuilder()), ForgeRegistries.BLOCKS.getKey(b))));
    }

    public static void registerTEs(BiConsumer<BlockEntityType<?>, ResourceLocation> r) { TYPES.forEach((id, type) -> r.accept(type, id)); }
}
