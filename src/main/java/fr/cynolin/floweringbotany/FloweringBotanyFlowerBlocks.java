/*
 * Builds the floating-flower blocks and the new floramobius flower, their items and floramobius's
 * block entity type, and registers them all. Static fields create each block once, when the class
 * loads. The enchanted floating copies of Botania's functional flowers point at Botania's own
 * block entity types. Floramobius has a plain, floating, enchanted floating and potted form, and
 * its flower forms share the FLORAMOBIUS type. The register methods hand these objects and their
 * ids to consumers that callers supply; item and block entity ids are read back from the Forge
 * block registry, so the blocks must be registered there first. Suppliers let a block name its
 * block entity type without reading it when the block is built.
 */
package fr.cynolin.floweringbotany;

import fr.cynolin.floweringbotany.flowers.FloramobiusBlockEntity;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.api.block.WandHUD;
import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.block.BotaniaFlowerBlocks;
import vazkii.botania.common.block.FloatingSpecialFlowerBlock;
import vazkii.botania.common.block.block_entity.BotaniaBlockEntities;
import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.item.block.SpecialFlowerBlockItem;
import vazkii.botania.xplat.XplatAbstractions;

import static vazkii.botania.common.lib.LibBlockNames.*;

/**
 * Every field is static final and is set during class initialization in textual order, so a field
 * may read fields above it directly but must reach fields below it through a supplier.
 */
public class FloweringBotanyFlowerBlocks {

    /**
     * Properties for the plain floramobius block, built from a vanilla block's properties;
     * floramobius is the only block that uses it.
     */
    private static final BlockBehaviour.Properties FLOWER_PROPS = BlockBehaviour.Properties.m_60926_(Blocks.f_50112_);
    /**
     * One Botania properties object is shared by every floating and enchanted floating block here,
     * so they all get Botania's floating-flower settings.
     */
    private static final BlockBehaviour.Properties FLOATING_PROPS = BotaniaBlocks.FLOATING_PROPS;

    /**
     * Each enchanted floating block wraps a Botania flower's block entity type in a supplier, so
     * that field is read later rather than while this class loads; no new type is made for these.
     * All 52 fields in this run appear, in the same order, in registerBlocks and in
     * registerItemBlocks, so a new variant must be added in both places.
     */
    public static final Block pureDaisyFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.PURE_DAISY);
    public static final Block manastarFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.MANASTAR);
    public static final Block hydroangeasFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.HYDROANGEAS);
    public static final Block endoflameFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.ENDOFLAME);
    public static final Block thermalilyFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.THERMALILY);
    public static final Block rosaArcanaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.ROSA_ARCANA);
    public static final Block munchdewFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.MUNCHDEW);
    public static final Block entropinnyumFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.ENTROPINNYUM);
    public static final Block kekimurusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.KEKIMURUS);
    public static final Block gourmaryllisFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.GOURMARYLLIS);
    public static final Block narslimmusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.NARSLIMMUS);
    public static final Block spectrolusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.SPECTROLUS);
    public static final Block dandelifeonFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.DANDELIFEON);
    public static final Block rafflowsiaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.RAFFLOWSIA);
    public static final Block shulkMeNotFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.SHULK_ME_NOT);
    public static final Block bellethornFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.BELLETHORNE);
    /**
     * Chibi variants are separate blocks with their own Botania types, but their ids come from the
     * base flower's id through chibi().
     */
    public static final Block bellethornChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.BELLETHORNE_CHIBI);
    public static final Block bergamuteFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.BERGAMUTE);
    public static final Block dreadthornFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.DREADTHORN);
    public static final Block heiseiDreamFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.HEISEI_DREAM);
    public static final Block tigerseyeFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.TIGERSEYE);
    public static final Block jadedAmaranthusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.JADED_AMARANTHUS);
    public static final Block orechidFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.ORECHID);
    public static final Block fallenKanadeFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.FALLEN_KANADE);
    public static final Block exoflameFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.EXOFLAME);
    public static final Block agricarnationFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.AGRICARNATION);
    public static final Block agricarnationChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.AGRICARNATION_CHIBI);
    public static final Block hopperhockFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.HOPPERHOCK);
    public static final Block hopperhockChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.HOPPERHOCK_CHIBI);
    public static final Block tangleberrieFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.TANGLEBERRIE);
    public static final Block tangleberrieChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.TANGLEBERRIE_CHIBI);
    public static final Block jiyuuliaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.JIYUULIA);
    public static final Block jiyuuliaChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.JIYUULIA_CHIBI);
    public static final Block rannuncarpusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.RANNUNCARPUS);
    public static final Block rannuncarpusChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.RANNUNCARPUS_CHIBI);
    public static final Block hyacidusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.HYACIDUS);
    public static final Block pollidisiacFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.POLLIDISIAC);
    public static final Block clayconiaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.CLAYCONIA);
    public static final Block clayconiaChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.CLAYCONIA_CHIBI);
    public static final Block looniumFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.LOONIUM);
    public static final Block daffomillFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.DAFFOMILL);
    public static final Block vinculotusFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.VINCULOTUS);
    public static final Block spectranthemumFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.SPECTRANTHEMUM);
    public static final Block medumoneFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.MEDUMONE);
    public static final Block marimorphosisFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.MARIMORPHOSIS);
    public static final Block marimorphosisChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.MARIMORPHOSIS_CHIBI);
    public static final Block bubbellFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.BUBBELL);
    public static final Block bubbellChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.BUBBELL_CHIBI);
    public static final Block solegnoliaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.SOLEGNOLIA);
    public static final Block solegnoliaChibiFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.SOLEGNOLIA_CHIBI);
    public static final Block orechidIgnemFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.ORECHID_IGNEM);
    public static final Block labelliaFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> BotaniaFlowerBlocks.LABELLIA);


	/**
	 * The supplier reads FLORAMOBIUS lazily because that field is declared below and is still null
	 * while this line runs; it cannot exist yet, since it is built from this very block. The
	 * effect and the duration of 360 go unchanged to the special flower factory.
	 */
	public static final Block floramobius = createSpecialFlowerBlock(MobEffects.f_19604_, 360, FLOWER_PROPS, () -> FloweringBotanyFlowerBlocks.FLORAMOBIUS);
	/**
	 * A plain floating variant, unlike the enchanted ones above. This block and floramobius are
	 * the two blocks the FLORAMOBIUS type is built for.
	 */
	public static final Block floramobiusFloating = new FloatingSpecialFlowerBlock(FLOATING_PROPS, () -> FloweringBotanyFlowerBlocks.FLORAMOBIUS);
    /**
     * The enchanted floating form shares the same type supplier as the other two floramobius
     * forms.
     */
    public static final Block floramobiusEnchantedFloating = new EnchantedFloatingSpecialFlowerBlock(FLOATING_PROPS, () -> FloweringBotanyFlowerBlocks.FLORAMOBIUS);
	/**
	 * A glow of 0 makes flowerPot leave the pot's properties without a glow function.
	 */
	public static final Block floramobiusPotted = flowerPot(floramobius, 0);


	/**
	 * Builds a potted block for the given flower. A glow above zero attaches a function that
	 * returns that value for every block state; zero or a negative value leaves the properties as
	 * built. For example, glow 7 gives each state of the pot the value 7, while glow 0, as
	 * floramobius uses, adds no function.
	 */
	static FlowerPotBlock flowerPot(Block flower, int glow) {
		BlockBehaviour.Properties props = BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60966_().m_60955_();
		return new FlowerPotBlock(flower, glow > 0 ? props.m_60953_((state) -> glow) : props);
	}

    //Block Entities
	public static final BlockEntityType<FloramobiusBlockEntity> FLORAMOBIUS = XplatAbstractions.INSTANCE.createBlockEntityType(
			FloramobiusBlockEntity::new, floramobius, floramobiusFloating);

    /**
     * Builds the id of an enchanted floating variant. The path gets "enchanted_floating_" in front
     * and the namespace becomes floweringbotany, so the source flower's namespace is dropped. For
     * example, an id with path "foo" becomes floweringbotany:enchanted_floating_foo.
     */
    private static ResourceLocation floating(ResourceLocation orig) {
        return new ResourceLocation("floweringbotany", "enchanted_floating_" + orig.m_135815_());
    }

    /**
     * Appends "_chibi" to the path and keeps the namespace. Applied after floating(),
     * floweringbotany:enchanted_floating_foo becomes floweringbotany:enchanted_floating_foo_chibi.
     */
    private static ResourceLocation chibi(ResourceLocation orig) {
        return new ResourceLocation(orig.m_135827_(), orig.m_135815_() + "_chibi");
    }

    /**
     * Reads back the id a block received in the Forge block registry, so it gives the id set in
     * registerBlocks only once the block is registered there. registerItemBlocks and registerTEs
     * rely on it to reuse block ids for items and for the block entity type.
     */
    private static ResourceLocation getId(Block b) {
        return ForgeRegistries.BLOCKS.getKey(b);
    }


    /**
     * Passes each block and its id to the consumer; the consumer decides where the pairs go, and
     * this method stores nothing. Each Botania flower id goes through floating(), and each chibi
     * id goes through chibi(floating(...)) so the suffix lands at the very end.
     */
    public static void registerBlocks(BiConsumer<Block, ResourceLocation> r) {
        r.accept(pureDaisyFloating, floating(SUBTILE_PUREDAISY));
        r.accept(manastarFloating, floating(SUBTILE_MANASTAR));
        r.accept(hydroangeasFloating, floating(SUBTILE_HYDROANGEAS));
        r.accept(endoflameFloating, floating(SUBTILE_ENDOFLAME));
        r.accept(thermalilyFloating, floating(SUBTILE_THERMALILY));
        r.accept(rosaArcanaFloating, floating(SUBTILE_ARCANE_ROSE));
        r.accept(munchdewFloating, floating(SUBTILE_MUNCHDEW));
        r.accept(entropinnyumFloating, floating(SUBTILE_ENTROPINNYUM));
        r.accept(kekimurusFloating, floating(SUBTILE_KEKIMURUS));
        r.accept(gourmaryllisFloating, floating(SUBTILE_GOURMARYLLIS));
        r.accept(narslimmusFloating, floating(SUBTILE_NARSLIMMUS));
        r.accept(spectrolusFloating, floating(SUBTILE_SPECTROLUS));
        r.accept(dandelifeonFloating, floating(SUBTILE_DANDELIFEON));
        r.accept(rafflowsiaFloating, floating(SUBTILE_RAFFLOWSIA));
        r.accept(shulkMeNotFloating, floating(SUBTILE_SHULK_ME_NOT));
        r.accept(bellethornFloating, floating(SUBTILE_BELLETHORN));
        // The chibi id wraps the base flower's name constant, not a separate chibi constant, which
        // gives floweringbotany:enchanted_floating_<path>_chibi.
        r.accept(bellethornChibiFloating, chibi(floating(SUBTILE_BELLETHORN)));
        r.accept(bergamuteFloating, floating(SUBTILE_BERGAMUTE));
        r.accept(dreadthornFloating, floating(SUBTILE_DREADTHORN));
        r.accept(heiseiDreamFloating, floating(SUBTILE_HEISEI_DREAM));
        r.accept(tigerseyeFloating, floating(SUBTILE_TIGERSEYE));
        r.accept(jadedAmaranthusFloating, floating(SUBTILE_JADED_AMARANTHUS));
        r.accept(orechidFloating, floating(SUBTILE_ORECHID));
        r.accept(fallenKanadeFloating, floating(SUBTILE_FALLEN_KANADE));
        r.accept(exoflameFloating, floating(SUBTILE_EXOFLAME));
        r.accept(agricarnationFloating, floating(SUBTILE_AGRICARNATION));
        r.accept(agricarnationChibiFloating, chibi(floating(SUBTILE_AGRICARNATION)));
        r.accept(hopperhockFloating, floating(SUBTILE_HOPPERHOCK));
        r.accept(hopperhockChibiFloating, chibi(floating(SUBTILE_HOPPERHOCK)));
        r.accept(tangleberrieFloating, floating(SUBTILE_TANGLEBERRIE));
        r.accept(tangleberrieChibiFloating, chibi(floating(SUBTILE_TANGLEBERRIE)));
        r.accept(jiyuuliaFloating, floating(SUBTILE_JIYUULIA));
        r.accept(jiyuuliaChibiFloating, chibi(floating(SUBTILE_JIYUULIA)));
        r.accept(rannuncarpusFloating, floating(SUBTILE_RANNUNCARPUS));
        r.accept(rannuncarpusChibiFloating, chibi(floating(SUBTILE_RANNUNCARPUS)));
        r.accept(hyacidusFloating, floating(SUBTILE_HYACIDUS));
        r.accept(pollidisiacFloating, floating(SUBTILE_POLLIDISIAC));
        r.accept(clayconiaFloating, floating(SUBTILE_CLAYCONIA));
        r.accept(clayconiaChibiFloating, chibi(floating(SUBTILE_CLAYCONIA)));
        r.accept(looniumFloating, floating(SUBTILE_LOONIUM));
        r.accept(daffomillFloating, floating(SUBTILE_DAFFOMILL));
        r.accept(vinculotusFloating, floating(SUBTILE_VINCULOTUS));
        r.accept(spectranthemumFloating, floating(SUBTILE_SPECTRANTHEMUM));
        r.accept(medumoneFloating, floating(SUBTILE_MEDUMONE));
        r.accept(marimorphosisFloating, floating(SUBTILE_MARIMORPHOSIS));
        r.accept(marimorphosisChibiFloating, chibi(floating(SUBTILE_MARIMORPHOSIS)));
        r.accept(bubbellFloating, floating(SUBTILE_BUBBELL));
        r.accept(bubbellChibiFloating, chibi(floating(SUBTILE_BUBBELL)));
        r.accept(solegnoliaFloating, floating(SUBTILE_SOLEGNOLIA));
        r.accept(solegnoliaChibiFloating, chibi(floating(SUBTILE_SOLEGNOLIA)));
        r.accept(orechidIgnemFloating, floating(SUBTILE_ORECHID_IGNEM));
        r.accept(labelliaFloating, floating(SUBTILE_LABELLIA));



		// Floramobius ids are written out in full instead of going through floating(). The plain
		// floating form uses the "floating_" prefix and the enchanted form uses
		// "enchanted_floating_", which keeps the two ids distinct.
		r.accept(floramobius, new ResourceLocation("floweringbotany", "floramobius"));
		r.accept(floramobiusFloating, new ResourceLocation("floweringbotany", "floating_floramobius"));
        r.accept(floramobiusEnchantedFloating, new ResourceLocation("floweringbotany", "enchanted_floating_floramobius"));
		// After the potted block is handed over, the block cast to FlowerPotBlock gets
		// floramobiusPotted mapped under the floramobius id, so that pot can turn into the potted
		// form. The supplier reads the field only when it is asked for it, and the key must stay
		// equal to the id given to floramobius above.
		r.accept(floramobiusPotted, new ResourceLocation("floweringbotany", "potted_floramobius"));
		((FlowerPotBlock) Blocks.f_50276_).addPlant(new ResourceLocation("floweringbotany", "floramobius"), () -> floramobiusPotted);
    }

    /**
     * Creates one SpecialFlowerBlockItem per flower block, keyed by that block's registry id
     * through getId. It must run after the blocks are in the Forge registry, or the ids will not
     * match those from registerBlocks. floramobiusPotted gets no item here.
     */
    public static void registerItemBlocks(BiConsumer<Item, ResourceLocation> r) {
        // A single properties object from Botania's default builder is passed to every item
        // created below.
        Item.Properties props = BotaniaItems.defaultBuilder();
        r.accept(new SpecialFlowerBlockItem(pureDaisyFloating, props), getId(pureDaisyFloating));
        r.accept(new SpecialFlowerBlockItem(manastarFloating, props), getId(manastarFloating));
        r.accept(new SpecialFlowerBlockItem(hydroangeasFloating, props), getId(hydroangeasFloating));
        r.accept(new SpecialFlowerBlockItem(endoflameFloating, props), getId(endoflameFloating));
        r.accept(new SpecialFlowerBlockItem(thermalilyFloating, props), getId(thermalilyFloating));
        r.accept(new SpecialFlowerBlockItem(rosaArcanaFloating, props), getId(rosaArcanaFloating));
        r.accept(new SpecialFlowerBlockItem(munchdewFloating, props), getId(munchdewFloating));
        r.accept(new SpecialFlowerBlockItem(entropinnyumFloating, props), getId(entropinnyumFloating));
        r.accept(new SpecialFlowerBlockItem(kekimurusFloating, props), getId(kekimurusFloating));
        r.accept(new SpecialFlowerBlockItem(gourmaryllisFloating, props), getId(gourmaryllisFloating));
        r.accept(new SpecialFlowerBlockItem(narslimmusFloating, props), getId(narslimmusFloating));
        r.accept(new SpecialFlowerBlockItem(spectrolusFloating, props), getId(spectrolusFloating));
        r.accept(new SpecialFlowerBlockItem(dandelifeonFloating, props), getId(dandelifeonFloating));
        r.accept(new SpecialFlowerBlockItem(rafflowsiaFloating, props), getId(rafflowsiaFloating));
        r.accept(new SpecialFlowerBlockItem(shulkMeNotFloating, props), getId(shulkMeNotFloating));
        r.accept(new SpecialFlowerBlockItem(bellethornFloating, props), getId(bellethornFloating));
        r.accept(new SpecialFlowerBlockItem(bellethornChibiFloating, props), getId(bellethornChibiFloating));
        r.accept(new SpecialFlowerBlockItem(bergamuteFloating, props), getId(bergamuteFloating));
        r.accept(new SpecialFlowerBlockItem(dreadthornFloating, props), getId(dreadthornFloating));
        r.accept(new SpecialFlowerBlockItem(heiseiDreamFloating, props), getId(heiseiDreamFloating));
        r.accept(new SpecialFlowerBlockItem(tigerseyeFloating, props), getId(tigerseyeFloating));
        r.accept(new SpecialFlowerBlockItem(jadedAmaranthusFloating, props), getId(jadedAmaranthusFloating));
        r.accept(new SpecialFlowerBlockItem(orechidFloating, props), getId(orechidFloating));
        r.accept(new SpecialFlowerBlockItem(fallenKanadeFloating, props), getId(fallenKanadeFloating));
        r.accept(new SpecialFlowerBlockItem(exoflameFloating, props), getId(exoflameFloating));
        r.accept(new SpecialFlowerBlockItem(agricarnationFloating, props), getId(agricarnationFloating));
        r.accept(new SpecialFlowerBlockItem(agricarnationChibiFloating, props), getId(agricarnationChibiFloating));
        r.accept(new SpecialFlowerBlockItem(hopperhockFloating, props), getId(hopperhockFloating));
        r.accept(new SpecialFlowerBlockItem(hopperhockChibiFloating, props), getId(hopperhockChibiFloating));
        r.accept(new SpecialFlowerBlockItem(tangleberrieFloating, props), getId(tangleberrieFloating));
        r.accept(new SpecialFlowerBlockItem(tangleberrieChibiFloating, props), getId(tangleberrieChibiFloating));
        r.accept(new SpecialFlowerBlockItem(jiyuuliaFloating, props), getId(jiyuuliaFloating));
        r.accept(new SpecialFlowerBlockItem(jiyuuliaChibiFloating, props), getId(jiyuuliaChibiFloating));
        r.accept(new SpecialFlowerBlockItem(rannuncarpusFloating, props), getId(rannuncarpusFloating));
        r.accept(new SpecialFlowerBlockItem(rannuncarpusChibiFloating, props), getId(rannuncarpusChibiFloating));
        r.accept(new SpecialFlowerBlockItem(hyacidusFloating, props), getId(hyacidusFloating));
        r.accept(new SpecialFlowerBlockItem(pollidisiacFloating, props), getId(pollidisiacFloating));
        r.accept(new SpecialFlowerBlockItem(clayconiaFloating, props), getId(clayconiaFloating));
        r.accept(new SpecialFlowerBlockItem(clayconiaChibiFloating, props), getId(clayconiaChibiFloating));
        r.accept(new SpecialFlowerBlockItem(looniumFloating, props), getId(looniumFloating));
        r.accept(new SpecialFlowerBlockItem(daffomillFloating, props), getId(daffomillFloating));
        r.accept(new SpecialFlowerBlockItem(vinculotusFloating, props), getId(vinculotusFloating));
        r.accept(new SpecialFlowerBlockItem(spectranthemumFloating, props), getId(spectranthemumFloating));
        r.accept(new SpecialFlowerBlockItem(medumoneFloating, props), getId(medumoneFloating));
        r.accept(new SpecialFlowerBlockItem(marimorphosisFloating, props), getId(marimorphosisFloating));
        r.accept(new SpecialFlowerBlockItem(marimorphosisChibiFloating, props), getId(marimorphosisChibiFloating));
        r.accept(new SpecialFlowerBlockItem(bubbellFloating, props), getId(bubbellFloating));
        r.accept(new SpecialFlowerBlockItem(bubbellChibiFloating, props), getId(bubbellChibiFloating));
        r.accept(new SpecialFlowerBlockItem(solegnoliaFloating, props), getId(solegnoliaFloating));
        r.accept(new SpecialFlowerBlockItem(solegnoliaChibiFloating, props), getId(solegnoliaChibiFloating));
        r.accept(new SpecialFlowerBlockItem(orechidIgnemFloating, props), getId(orechidIgnemFloating));
        r.accept(new SpecialFlowerBlockItem(labelliaFloating, props), getId(labelliaFloating));


		// The three floramobius flower forms each get an item the same way, with the same shared
		// properties.
		r.accept(new SpecialFlowerBlockItem(floramobius, props), getId(floramobius));
		r.accept(new SpecialFlowerBlockItem(floramobiusFloating, props), getId(floramobiusFloating));
        r.accept(new SpecialFlowerBlockItem(floramobiusEnchantedFloating, props), getId(floramobiusEnchantedFloating));
	}

	/**
	 * The block entity type is registered under the plain floramobius block's id, read back
	 * through getId, so that block must be registered before this runs.
	 */
	public static void registerTEs(BiConsumer<BlockEntityType<?>, ResourceLocation> r) {

		r.accept(FLORAMOBIUS, getId(floramobius));
	}

	/**
	 * Gives the consumer a factory that wraps a block entity of the FLORAMOBIUS type in
	 * FloramobiusBlockEntity.FloramobiusWandHUD; the consumer decides when the factory is called.
	 */
	public static void registerWandHudCaps(BotaniaBlockEntities.BECapConsumer<WandHUD> consumer) {

        // The consumer hands back a general block entity; the cast only holds because this
        // capability is attached to FLORAMOBIUS alone, whose instances are always
        // FloramobiusBlockEntity.
        consumer.accept(be -> new FloramobiusBlockEntity.FloramobiusWandHUD((FloramobiusBlockEntity) be),
				FLORAMOBIUS);
	}

	/**
	 * Passes all four arguments unchanged to XplatAbstractions.INSTANCE. The block entity type
	 * goes in as a supplier, so a caller can name a type field that is declared later, as
	 * floramobius does.
	 */
	private static FlowerBlock createSpecialFlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties props, Supplier<BlockEntityType<? extends SpecialFlowerBlockEntity>> beType) {
		return XplatAbstractions.INSTANCE.createSpecialFlowerBlock(effect, effectDuration, props, beType);
	}



}
