/*
 * A Botania functional flower that spawns an entity when the floating flowers next to it match a
 * Floramobius recipe. Each tick it scans the POTS_RANGE square for floating flowers, maps each to
 * its plain flower, and keeps the first recipe that matches. On the server it then runs a
 * countdown kept in delay. When the countdown ends, it spawns the recipe's entity on an air block
 * within RANGE, pays the mana and, if configured, removes the pots used. The nested wand HUD reads
 * the same cached recipe to show mana and a spinning preview of the entity.
 */
package fr.cynolin.floweringbotany.flowers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import fr.cynolin.floweringbotany.FloweringBotanyConfig;
import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.recipes.FloramobiusRecipe;
import fr.cynolin.floweringbotany.recipes.FloweringBotanyRecipeTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.api.block.WandHUD;
import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.RadiusDescriptor;
import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.client.core.helper.RenderHelper;
import vazkii.botania.common.block.decor.FloatingFlowerBlock;
import vazkii.botania.common.lib.BotaniaTags;

public class FloramobiusBlockEntity extends FunctionalFlowerBlockEntity {
    /**
     * Half-width of the square where entities spawn.
     */
    public static final int RANGE = 5;
    /**
     * Half-width of the square scanned for floating flower pots.
     */
    public static final int POTS_RANGE = 1;

    public static final int MIN_DELAY = 100;
    public static final int MAX_DELAY = 200;
    public static final int DELAY_MODIFIER = 10;

    /**
     * Recomputed on every tick and read by the wand HUD; null when the nearby pots match no
     * recipe.
     */
    private FloramobiusRecipe recipe;
    /**
     * -1 means no countdown is running, 0 means spawn on this tick, and a positive value counts
     * the ticks still to wait.
     */
    private int delay = -1;
    public FloramobiusBlockEntity(BlockPos pos, BlockState state) {
        super(FloweringBotanyFlowerBlocks.FLORAMOBIUS, pos, state);
    }

    @Override
    public void tickFlower() {
        super.tickFlower();
        // The level can still be absent, for example before the block entity is placed, so nothing
        // can be scanned yet.
        if (this.f_58857_ == null) return;
        // The cast relies on getSecondaryRadius always building a Rectangle.
        RadiusDescriptor.Rectangle flowerRadius = (RadiusDescriptor.Rectangle) getSecondaryRadius();
        List<Block> flowers = new ArrayList<> ();
        // Duplicates are kept, so two pots holding the same flower count as two entries for recipe
        // matching.
        for (BlockState bs : m_58904_().m_45556_(flowerRadius.aabb()).toList()){
            if (bs.m_204336_(BotaniaTags.Blocks.FLOATING_FLOWERS)&& bs.m_60734_() instanceof FloatingFlowerBlock pot){
                ResourceLocation id = ForgeRegistries.BLOCKS.getKey(pot);
                // Removing "floating_" from the pot's key path gives the plain flower block that
                // recipes are written against.
                flowers.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.m_135827_(),id.m_135815_().replaceAll("floating_",""))));
            }
        }

        // If several recipes match, the one that comes first in the map's iteration order wins.
        this.recipe = FloweringBotanyRecipeTypes.getRecipes(this.f_58857_, FloweringBotanyRecipeTypes.FLORAMOBIUS_TYPE).values().stream()
                .filter(r -> r.matches(flowers)).findFirst().orElse(null);

        // Only the recipe refresh runs on the side where f_46443_ is set, which keeps the HUD
        // preview current there; the countdown and spawning happen only on the other side.
        if (this.f_58857_.f_46443_) return;
        if (this.recipe != null) {
            // A countdown starts only once the stored mana covers the recipe; otherwise delay
            // stays -1 and the check repeats next tick.
            if (this.delay == -1) {
                if (this.recipe.getManaUsage() <= this.getMana()) {
                    // With the default config, the midpoint is (100+200)/2 = 150, shifted by ±1..10. That
                    // gives 140..149 or 151..160 and never exactly 150. Overgrowth halves it to 70..80.
                    FloweringBotanyConfig.Common config = FloweringBotanyConfig.getCommonConfigs();
                    this.delay = (config.floramobiusMinSpawnTime.get() + config.floramobiusMaxSpawnTime.get()) / 2 + (f_58857_.m_213780_().m_188503_(config.floramobiusSpawnTimeModifier.get()) + 1) * (f_58857_.m_213780_().m_188499_() ? -1 : 1);
                    // The halving happens after the random offset is added, so the offset is
                    // halved too.
                    if (this.overgrowthBoost) this.delay /= 2;
                }
            } else if (this.delay == 0) {
                RadiusDescriptor.Rectangle spawnRadius = (RadiusDescriptor.Rectangle) getRadius();
                BlockPos randomPos = getSafeRandomBlockPosInAABB(spawnRadius.aabb(), this.f_58857_.f_46441_, this.f_58857_);
                // If 100 tries find no air block, the countdown is cancelled without spending mana
                // and a new one starts on a later tick.
                if (randomPos == null){
                    this.delay = -1;
                    return;
                }

                Entity entity = this.recipe.getEntity().m_20615_(this.f_58857_);
                if (entity == null){
                    this.delay = -1;
                    return;
                }

                // The entity is placed just above the chosen block position.
                entity.m_146884_(Vec3.m_82539_(randomPos).m_82520_(0,0.1,0));
                // Mana and pots are used up only if the level accepted the entity.
                if (this.f_58857_.m_7967_(entity)) {
                    this.addMana(-this.recipe.getManaUsage());
                    if (FloweringBotanyConfig.getCommonConfigs().floramobiusConsumeFlowers.get()) consumeFlowers(flowerRadius.aabb());
                }
                // A block update is sent, and delay is reset to idle, whether the spawn succeeded
                // or not.
                this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 2);
                this.delay = -1;
            } else {
                this.delay--;
            }
        } else {
            // Losing the recipe, for example because a pot was broken, cancels any countdown that
            // was running.
            this.delay = -1;
        }
    }

    /**
     * Removes from the world one of the floating flowers in the area for each of the recipe's flowers.
     */
    private void consumeFlowers(AABB area) {
        // For each ingredient, the first pot whose plain flower passes is removed and dropped from
        // the list, so a single pot can never count for two ingredients; the break right after the
        // removal ends the iteration over the list being changed.
        List<BlockPos> floating = new ArrayList<>(BlockPos.m_121921_(area).filter(p -> this.f_58857_.m_8055_(p).m_204336_(BotaniaTags.Blocks.FLOATING_FLOWERS) && this.f_58857_.m_8055_(p).m_60734_() instanceof FloatingFlowerBlock).toList());
        for (StateIngredient flower : this.recipe.getFlowers()) {
            for (BlockPos pos : floating) {
                ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this.f_58857_.m_8055_(pos).m_60734_());
                if (flower.test(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.m_135827_(), id.m_135815_().replaceAll("floating_", ""))).m_49966_())) {
                    this.f_58857_.m_7471_(pos, false);
                    floating.remove(pos);
                    break;
                }
            }
        }
    }

    /**
     * Treats the floored min and max corners as inclusive bounds: for minX -5 and maxX 6,
     * nextInt(12) yields values from -5 to 6.
     */
    private static BlockPos getRandomBlockPosInAABB(AABB aabb, RandomSource random) {
        int minX = (int) Math.floor(aabb.f_82288_);
        int minY = (int) Math.floor(aabb.f_82289_);
        int minZ = (int) Math.floor(aabb.f_82290_);
        int maxX = (int) Math.floor(aabb.f_82291_);
        int maxY = (int) Math.floor(aabb.f_82292_);
        int maxZ = (int) Math.floor(aabb.f_82293_);

        // Generate random coordinates within the AABB range
        int randomX = minX + random.m_188503_(maxX - minX + 1);
        int randomY = minY + random.m_188503_(maxY - minY + 1);
        int randomZ = minZ + random.m_188503_(maxZ - minZ + 1);

        return new BlockPos(randomX, randomY, randomZ);
    }
    /**
     * Draws up to 100 random positions and returns the first one whose state passes m_60795_;
     * returns null if none of them do, and the caller treats that as a failed spawn.
     */
    private static BlockPos getSafeRandomBlockPosInAABB(AABB aabb, RandomSource random, Level level) {
        int maxAttempts = 100;

        for (int attempt = 0; attempt < maxAttempts; attempt++) {
            BlockPos randomPos = getRandomBlockPosInAABB(aabb, random);
            BlockState blockState = level.m_8055_(randomPos);

            if (blockState.m_60795_()) {
                return randomPos;
            }
        }
        return null;
    }


    /**
     * Mana capacity; a recipe whose cost is above this can never start a countdown.
     */
    public int getMaxMana() {
        return 500000;
    }

    @Override
    public int getColor() {
        // RGB colour passed to the mana bar in the wand HUD.
        return 0x6EE529;
    }

    @Nullable
    @Override
    public RadiusDescriptor getRadius() {
        return RadiusDescriptor.Rectangle.square(this.getEffectivePos(), RANGE);
    }

    @Nullable
    @Override
    public RadiusDescriptor getSecondaryRadius() {
        return RadiusDescriptor.Rectangle.square(this.getEffectivePos(), POTS_RANGE);
    }

    /**
     * Wand overlay showing the flower's mana and, for a living entity, a spinning model of what
     * the current recipe spawns.
     */
    public static class FloramobiusWandHUD implements WandHUD {
        protected final FloramobiusBlockEntity flower;

        public FloramobiusWandHUD(FloramobiusBlockEntity flower) {
            this.flower = flower;
        }

        public void renderHUD(PoseStack gui, Minecraft mc, int minLeft, int minRight) {
            String name = I18n.m_118938_(flower.m_58900_().m_60734_().m_7705_());
            int color = flower.getColor();

            int centerX = mc.m_91268_().m_85445_() / 2;
            int centerY = mc.m_91268_().m_85446_() / 2;
            // Half the box width comes from the name's pixel width with a floor of 102: a name 80
            // wide gives (102+4)/2 = 53 on the left and 73 on the right.
            int left = (Math.max(102, mc.f_91062_.m_92895_(name)) + 4) / 2;
            int right = left + 20;
            left = Math.max(left, minLeft);
            right = Math.max(right, minRight);
            // A new entity is created just to test its type; a living entity needs the taller
            // 70-pixel box so the preview fits.
            int minDown = flower.recipe != null && flower.recipe.getEntity().m_20615_(Minecraft.m_91087_().f_91073_) instanceof LivingEntity ? 70 : 30;

            RenderHelper.renderHUDBox(gui, centerX - left, centerY + 8, centerX + right, centerY + Math.max(30, minDown));

            BotaniaAPIClient.instance().drawComplexManaHUD(gui, color, flower.getMana(), flower.getMaxMana(), name, flower.getHudIcon(), flower.isValidBinding());

            if (flower.recipe != null){
               Entity entity = flower.recipe.getEntity().m_20615_(Minecraft.m_91087_().f_91073_);
               if (entity instanceof LivingEntity livingEntity){
                   renderEntity(gui,centerX+10,centerY+67.5,20,0,0,livingEntity);
               }
            }
        }

        /**
         * Pushes the shared model-view stack, aligns it with the GUI pose, and mirrors it with a
         * negative x scale. It draws the entity through the dispatcher, flushing the buffers
         * before popping the stack. With the zero yaw and pitch used by the HUD, every atan term
         * is 0, so only the flip and the spin rotate the model.
         */
        private void renderEntity(PoseStack poseStack,int x, double y, double scale, double yaw, double pitch,LivingEntity livingEntity) {

            PoseStack modelViewStack = RenderSystem.m_157191_();
            modelViewStack.m_85836_();
            modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
            modelViewStack.m_85837_(x, y, 50f);
            modelViewStack.m_85841_((float) -scale, (float) scale, (float) scale);
            PoseStack mobPoseStack = new PoseStack();
            mobPoseStack.m_85845_(Vector3f.f_122223_.m_122240_(180.0F));
            // Turns 2 degrees per tick of the flower's life: at 200 ticks, 400 % 360 gives 40
            // degrees.
            mobPoseStack.m_85845_(Vector3f.f_122225_.m_122240_(((flower.ticksExisted*2)%360)));
            mobPoseStack.m_85845_(Vector3f.f_122222_.m_122240_((float) Math.atan(pitch / 40.0) * 20.0F));
            livingEntity.f_19855_ = (float) Math.atan(yaw / 40.0) * 20.0F;
            float yRot = (float) Math.atan(yaw / 40.0) * 40.0F;
            float xRot = -(float) Math.atan(pitch / 40.0) * 20.0F;

            livingEntity.f_20883_ = (float) (yaw * 20.0);
            livingEntity.m_146922_(yRot);
            livingEntity.m_146926_(xRot);
            livingEntity.f_20885_ = yRot;
            livingEntity.f_20886_ = yRot;
            mobPoseStack.m_85837_(0,livingEntity.m_20186_(),0);
            RenderSystem.m_157182_();
            EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
            entityRenderDispatcher.m_114468_(false);
            MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
            RenderSystem.m_69890_(() -> entityRenderDispatcher.m_114384_(livingEntity, 0, 0, 0, 0, 1f, mobPoseStack, buffers, 15728880));
            // Flushing here makes the entity render while the pushed model-view transform is still
            // in place.
            buffers.m_109911_();
            entityRenderDispatcher.m_114468_(true);
            modelViewStack.m_85849_();
            RenderSystem.m_157182_();
        }
        @Override
        public void renderHUD(PoseStack gui, Minecraft mc) {
            // Passing zero minimums lets the name alone set the box width.
            renderHUD(gui, mc, 0, 0);
        }
    }
}
