/*
 * Runs a flower that eats food items dropped next to it, stores their worth as food points, and
 * spends those points plus mana to feed nearby players. Each tick, tickFlower runs three stages in
 * order: chewing the held stack one item at a time, a delayed feeding round over players in the
 * main radius, and picking up a new stack when none is held. foodPoint, currentFood and
 * remainingConsumeTicks travel through the packet NBT methods, and sync follows each change. The
 * nested wand HUD adds a food-point bar under the usual mana display.
 */
package fr.cynolin.floweringbotany.flowers;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.cynolin.floweringbotany.FloweringBotanyConfig;
import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaAPIClient;
import vazkii.botania.api.block.WandHUD;
import vazkii.botania.api.block_entity.FunctionalFlowerBlockEntity;
import vazkii.botania.api.block_entity.RadiusDescriptor;
import vazkii.botania.client.core.helper.RenderHelper;
import vazkii.botania.client.gui.HUDHandler;
import vazkii.botania.common.helper.DelayHelper;

public class MalusceaeBlockEntity extends FunctionalFlowerBlockEntity {

    /**
     * Mana capacity; equals the upper bound of the manaConsumed config, so one feeding's cost
     * always fits.
     */
    public static final int MAX_MANA = 500000;
    /**
     * Block distance for pickups; the same value sizes both the pickup box in tickFlower and the
     * secondary radius.
     */
    public static final int PICKUP_RANGE = 1;

    /**
     * -1 means no countdown is running; otherwise it holds the ticks left before the next feeding
     * round.
     */
    private int delay = -1;
    private int foodPoint = 0;
    /**
     * The stack being eaten; while it is empty, the flower may pick up another item.
     */
    private ItemStack currentFood = ItemStack.f_41583_;
    private int remainingConsumeTicks = -1;

    public MalusceaeBlockEntity(BlockPos pos, BlockState state) {
        super(FloweringBotanyFlowerBlocks.MALUSCEAE, pos, state);
    }

    @Override
    public void tickFlower() {
        super.tickFlower();

        if (f_58857_ == null) return;

        if (f_58857_.f_46443_) return;

        // -1: waiting to start eating, >0: eating in progress, 0: eating finished
        if (!currentFood.m_41619_()){
            if (remainingConsumeTicks == -1) {
                // Chewing starts only if the item's full worth fits under malusceaeMaxFood;
                // otherwise the counter stays -1 and the stack waits until points are spent.
                // Example: max 80, 70 stored, item worth 14 gives 84, so it waits.
                if (foodPoint + calculateAddedPoints(currentFood) <= FloweringBotanyConfig.getCommonConfigs().malusceaeMaxFood.get()){
                    // Chew time is 16 ticks when the item's food properties report this flag,
                    // otherwise 32.
                    remainingConsumeTicks = currentFood.m_41720_().m_41473_().m_38748_() ? 16 : 32;
                }
            } else if (remainingConsumeTicks > 0) {
                // Sound and particles play on every fourth tick, e.g. at 32, 28, down to 4 for a
                // 32-tick chew.
                if (this.remainingConsumeTicks % 4 == 0) {
                    m_58904_().m_5594_(null, getEffectivePos(), SoundEvents.f_11912_, SoundSource.BLOCKS, 0.5F + 0.5F * f_58857_.f_46441_.m_188503_(2), (f_58857_.f_46441_.m_188501_() - f_58857_.f_46441_.m_188501_()) * 0.2F + 1.0F);
                    Vec3 offset = m_58904_().m_8055_(getEffectivePos()).m_60824_(m_58904_(), getEffectivePos()).m_82520_(0.4D, 0.6D, 0.4D);
                    ((ServerLevel) m_58904_()).m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, currentFood), getEffectivePos().m_123341_() + offset.f_82479_, getEffectivePos().m_123342_() + offset.f_82480_, getEffectivePos().m_123343_() + offset.f_82481_, 10, 0.1D, 0.1D, 0.1D, 0.03D);
                }
                --this.remainingConsumeTicks;
            } else if (remainingConsumeTicks == 0) {
                foodPoint = Math.min(foodPoint + calculateAddedPoints(currentFood),FloweringBotanyConfig.getCommonConfigs().malusceaeMaxFood.get());
                // One item is taken per cycle; with items left, the counter is back at -1, so the
                // next tick restarts the fit check and a stack is eaten one by one.
                currentFood.m_41774_(1);
                remainingConsumeTicks = -1;
                m_58904_().m_5594_(null, getEffectivePos(), SoundEvents.f_12321_, SoundSource.BLOCKS, 0.5F, f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
                m_58904_().m_142346_(null, GameEvent.f_223703_, getEffectivePos());
                sync();
            }

        }

        // Needs both the mana cost in store and at least one food point; if either fails, the
        // countdown pauses where it is.
        if (getMana() >= FloweringBotanyConfig.getCommonConfigs().malusceaeMana.get() && foodPoint > 0) {
            if (delay == -1) {
                // Overgrowth halves the delay by integer division, e.g. 21 becomes 10. With the
                // tick that sets it and the tick that fires, rounds come every delay + 2 ticks, so
                // 22 for a delay of 20.
                delay = FloweringBotanyConfig.getCommonConfigs().malusceaeDelay.get();
                if (overgrowthBoost) {
                    delay /= 2;
                }
            } else if (delay == 0) {
                // Mana is paid once per round, however many players are then fed.
                addMana(-FloweringBotanyConfig.getCommonConfigs().malusceaeMana.get());
                delay = -1;

                // Targets are the players inside the main radius box, vertically clamped by two
                // level height limits, who pass two player-state checks and either have the
                // food-data flag tested below or sit under malusceaeMaxSaturation. The cast holds
                // because getRadius returns a Rectangle.
                for (Player player : f_58857_.m_45955_(TargetingConditions.m_148353_(), null, ((RadiusDescriptor.Rectangle) getRadius()).aabb().m_165893_(f_58857_.m_151558_()).m_165887_(f_58857_.m_141937_())).stream().filter(p -> !p.m_7500_() && !p.m_5833_() && (p.m_36324_().m_38721_() || p.m_36324_().m_38722_() < FloweringBotanyConfig.getCommonConfigs().malusceaeMaxSaturation.get())).toList()) {
                    // Capped by the remaining store, so once foodPoint reaches 0, later players in
                    // the same round get 0 and foodPoint stays at or above 0.
                    int toAdd = Math.min(FloweringBotanyConfig.getCommonConfigs().malusceaeAddedFood.get(), foodPoint);
                    int toRemovePoint = toAdd;
                    // Overgrowth doubles what the player receives, but toRemovePoint keeps the
                    // undoubled cost: 2 points paid give 4.
                    if (overgrowthBoost) toAdd *= 2;
                    if (player.m_36324_().m_38721_()) {
                        int currentFood = player.m_36324_().m_38702_();
                        // Hunger fills up to 20 and the rest carries over to saturation: with 4 to
                        // give and hunger at 18, 2 go to hunger and 2 remain.
                        int missingFood = 20 - currentFood;
                        int addedFood = Math.min(missingFood, toAdd);
                        player.m_36324_().m_38705_(player.m_36324_().m_38702_() + addedFood);
                        toAdd = Math.max(toAdd - addedFood, 0);
                        foodPoint -= toRemovePoint;
                        // Paid once per player, so the saturation below takes nothing more.
                        toRemovePoint = 0;
                    }
                    int currentSaturation = (int) player.m_36324_().m_38722_();
                    int missingSaturation = FloweringBotanyConfig.getCommonConfigs().malusceaeMaxSaturation.get() - currentSaturation;
                    // Charges points here only if the hunger branch has not; a player missing
                    // neither costs nothing.
                    if (missingSaturation > 0) {
                        int addedSaturation = Math.min(missingSaturation, toAdd);
                        player.m_36324_().m_38717_(player.m_36324_().m_38722_() + addedSaturation);
                        foodPoint -= toRemovePoint;
                    }
                    sync();
                }
            } else {
                delay--;
            }
        }

        // The box runs from one block below the flower's corner to two past it, and AABB's far
        // corner is its outer edge, so it covers the 3x3x3 blocks around the flower.
        List<ItemEntity> items = m_58904_().m_45976_(ItemEntity.class, new AABB(getEffectivePos().m_7918_(-PICKUP_RANGE, -PICKUP_RANGE, -PICKUP_RANGE), getEffectivePos().m_7918_(PICKUP_RANGE + 1, PICKUP_RANGE + 1, PICKUP_RANGE + 1)));
        for(ItemEntity item : items) {
            ItemStack stack = item.m_32055_();
            // At most one entity is taken per tick, because currentFood is no longer empty after
            // the first match.
            if (DelayHelper.canInteractWithImmediate(this, item) && stack.m_41720_().m_41472_() && currentFood.m_41619_() && getFoodPoint() + calculateAddedPoints(stack) <= FloweringBotanyConfig.getCommonConfigs().malusceaeMaxFood.get()) {
                // The whole stack is copied before the entity is removed, so every item in it
                // moves into the flower.
                currentFood = stack.m_41777_();

                item.m_5496_(SoundEvents.f_11912_, 0.2F, 0.6F);
                m_58904_().m_220400_(null, GameEvent.f_157806_, item.m_20182_());
                m_58904_().m_142346_(null, GameEvent.f_223702_, getEffectivePos());
                sync();
                ((ServerLevel) m_58904_()).m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, stack), item.m_20185_(), item.m_20186_(), item.m_20189_(), 20, 0.1D, 0.1D, 0.1D, 0.05D);
                item.m_146870_();
            }
        }

    }

    private int calculateAddedPoints(ItemStack stack) {
        if (!stack.m_41614_()) return 0;
        int foodAdded = stack.m_41720_().m_41473_().m_38744_();
        // The saturation part is food value times modifier times 2, capped at 20 and truncated:
        // food 6 with modifier 0.6 gives 7.2, so 7, and the item is worth 13.
        int saturation = (int) Math.min(foodAdded * stack.m_41720_().m_41473_().m_38745_() * 2.0F, 20);
        return foodAdded + saturation;
    }

    @Override
    public void readFromPacketNBT(CompoundTag cmp) {
        super.readFromPacketNBT(cmp);
        // Clamped so a lower max in the current config cannot leave more stored points than the
        // bar allows.
        foodPoint = Math.min(cmp.m_128451_("foodPoint"), FloweringBotanyConfig.getCommonConfigs().malusceaeMaxFood.get());
        currentFood = ItemStack.m_41712_(cmp.m_128469_("currentFood"));
        // The key must match the one written in writeToPacketNBT, which is remainingEatTime, not
        // the field name.
        remainingConsumeTicks = cmp.m_128451_("remainingEatTime");
    }

    @Override
    public void writeToPacketNBT(CompoundTag cmp) {
        super.writeToPacketNBT(cmp);
        cmp.m_128405_("foodPoint", foodPoint);
        cmp.m_128405_("remainingEatTime",remainingConsumeTicks);
        cmp.m_128365_("currentFood", currentFood.m_41739_(new CompoundTag()));
    }

    @Override
    public int getMaxMana() {
        return MAX_MANA;
    }

    @Override
    public int getColor() {
        return 0xB4131E;
    }

    public int getFoodPoint() {
        return foodPoint;
    }

    @Nullable
    @Override
    public RadiusDescriptor getRadius() {
        // Square of malusceaeRange blocks around the effective position; tickFlower casts it to
        // Rectangle for its player search.
        return RadiusDescriptor.Rectangle.square(getEffectivePos(), FloweringBotanyConfig.getCommonConfigs().malusceaeRange.get());
    }

    @Nullable
    @Override
    public RadiusDescriptor getSecondaryRadius() {
        return RadiusDescriptor.Rectangle.square(getEffectivePos(), PICKUP_RANGE);
    }

    public static class MalusceaeWandHUD implements WandHUD {
        protected final MalusceaeBlockEntity flower;

        public MalusceaeWandHUD(MalusceaeBlockEntity flower) {
            this.flower = flower;
        }

        public void renderHUD(GuiGraphics gui, Minecraft mc, int minLeft, int minRight, int minDown) {
            String name = I18n.m_118938_(flower.m_58900_().m_60734_().m_7705_());

            int color = flower.getColor();

            int centerX = mc.m_91268_().m_85445_() / 2;
            int centerY = mc.m_91268_().m_85446_() / 2;

            // Half-width of the box: the wider of 102 and the name width, plus 4, halved; the
            // right side gets 20 more for the icon.
            int left = (Math.max(102, mc.f_91062_.m_92895_(name)) + 4) / 2;
            int right = left + 20;

            left = Math.max(left, minLeft);
            right = Math.max(right, minRight);

            RenderHelper.renderHUDBox(gui, centerX - left, centerY + 8, centerX + right, centerY + Math.max(30, minDown));

            BotaniaAPIClient.instance().drawComplexManaHUD(gui, color, flower.getMana(), flower.getMaxMana(), name, flower.getHudIcon(), flower.isValidBinding());

            RenderSystem.enableBlend();
            RenderSystem.blendFunc(770, 771);

            // The bar starts 51 left of centre, half the 102 minimum width, and 34 below centre.
            int x = mc.m_91268_().m_85445_() / 2 - 51;
            int y = mc.m_91268_().m_85446_() / 2 + 34;
            HUDHandler.renderManaBar(gui, x, y, 0x985C43, 1.0F,flower.getFoodPoint(), FloweringBotanyConfig.getCommonConfigs().malusceaeMaxFood.get());


            gui.m_280480_(new ItemStack(Items.f_42580_), mc.m_91268_().m_85445_() / 2 + Math.max(51, mc.f_91062_.m_92895_(name) / 2) + 4,y - 6);

            RenderSystem.disableBlend();
        }

        @Override
        public void renderHUD(GuiGraphics gui, Minecraft mc) {
            // A minDown of 44 extends the box past the food bar drawn at 34 below centre.
            renderHUD(gui, mc, 0, 0, 44);
        }

    }

}
