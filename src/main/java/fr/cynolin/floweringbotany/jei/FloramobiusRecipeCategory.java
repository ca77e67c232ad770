/*
 * Presents floramobius recipes in JEI. The constructor builds the drawables once, and JEI then
 * reads the title, background, icon and type through the getters. setRecipe places the floramobius
 * item as a catalyst at CENTER_X, CENTER_Y and arranges the recipe's flowers in a ring around that
 * same point. draw paints the petal overlay, a mana bar for the recipe's mana usage, and, when the
 * recipe's entity yields a LivingEntity, that entity turning slowly to the right of the ring.
 */
package fr.cynolin.floweringbotany.jei;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import fr.cynolin.floweringbotany.FloweringBotanyFlowerBlocks;
import fr.cynolin.floweringbotany.recipes.FloramobiusRecipe;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.client.gui.HUDHandler;
import vazkii.botania.client.integration.jei.PetalApothecaryRecipeCategory;
import vazkii.botania.common.lib.ResourceLocationHelper;

public class FloramobiusRecipeCategory implements IRecipeCategory<FloramobiusRecipe> {
    /**
     * Same TYPE that JEIPlugin uses to register the floramobius catalyst and recipes, which is how
     * JEI ties them to this category.
     */
    public static final RecipeType<FloramobiusRecipe> TYPE = RecipeType.create("floweringbotany","floramobius",FloramobiusRecipe.class);
    public static final int CENTER_X = 49;
    public static final int CENTER_Y = 45;

    private final IDrawableStatic background;
    private final Component localizedName;
    private final IDrawableStatic overlay;
    private final IDrawable icon;

    public FloramobiusRecipeCategory(IGuiHelper guiHelper, Component localizedName) {
        // Takes the 114x82 region starting at (17, 11) of Botania's petal overlay texture; draw
        // places it at (0, 4) inside the 114x104 background.
        this.overlay = guiHelper.createDrawable(ResourceLocationHelper.prefix("textures/gui/petal_overlay.png"), 17, 11, 114, 82);
        // A blank drawable only sets the category's size; all visible art is painted in draw.
        this.background = guiHelper.createBlankDrawable(114, 104);
        this.localizedName = localizedName;
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(FloweringBotanyFlowerBlocks.floramobius.m_5456_()));
    }

    @NotNull
    @Override
    public Component getTitle() {
        return localizedName;
    }

    @NotNull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @NotNull
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public RecipeType<FloramobiusRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder builder, @NotNull FloramobiusRecipe recipe, @NotNull IFocusGroup focusGroup) {
        Vec2 center = new Vec2(CENTER_X,CENTER_Y);
        List<StateIngredient> ingredients = recipe.getFlowers();

        // The tooltip callback is built from the recipe id and is attached to the catalyst slot
        // only, not to the flower slots.
        ModSlotTooltipCallback callback = new ModSlotTooltipCallback(recipe.m_6423_(),TYPE);

        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.CATALYST,CENTER_X,CENTER_Y)
                .addItemStack(new ItemStack(FloweringBotanyFlowerBlocks.floramobius.m_5456_()));
        slot.addTooltipCallback(callback);

        // Input flowers are laid out in a circle around the catalyst
        double angleBetweenEach = 360.0 / ingredients.size();
        // The first flower sits 32 pixels straight above the centre (y 13 against 45), and each
        // later one is rotated by 360/n degrees, so four flowers land 90 degrees apart; with no
        // flowers the step is infinite but the loop never runs.
        Vec2 point = new Vec2(CENTER_X,13);

        for (StateIngredient ingr : ingredients) {
            // The point is rotated only after the slot is added, so the first flower uses the
            // starting point, and each position is cut to int, which can shift a slot by up to a
            // pixel.
            builder.addSlot(RecipeIngredientRole.INPUT,(int) point.f_82470_, (int) point.f_82471_)
                    .addItemStacks(ingr.getDisplayedStacks())
            ;
            point = PetalApothecaryRecipeCategory.rotatePointAbout(point, center, angleBetweenEach);
        }
    }

    @Override
    public void draw(@NotNull FloramobiusRecipe recipe, @NotNull IRecipeSlotsView view, @NotNull PoseStack gui, double mouseX, double mouseY) {
        RenderSystem.m_69478_();
        overlay.draw(gui, 0, 4);
        // 500000 is passed as the maximum the recipe's mana usage is drawn against, so a recipe
        // using 250000 shows a half-filled bar.
        HUDHandler.renderManaBar(gui, 6, 98, 0xFF, 0.75F, recipe.getManaUsage(), 500000);
        RenderSystem.m_69461_();
        // draw always passes zero yaw and pitch, so the time-based turn is the only motion; the
        // entity sits at (95, 31.5) with scale 12.5.
        if (recipe.getEntity().m_20615_(Minecraft.m_91087_().f_91073_) instanceof LivingEntity e) renderEntity(gui,95,31.5,12.5,0,0,e);
    }

    /**
     * Every angle derived from yaw and pitch goes through atan, so with the zeros that draw passes
     * each of them is 0, and the entity's own angle fields are overwritten with those values on
     * every frame.
     */
    private void renderEntity(PoseStack poseStack,double x, double y, double scale, double yaw, double pitch, LivingEntity livingEntity) {
        PoseStack modelViewStack = RenderSystem.m_157191_();
        modelViewStack.m_85836_();
        modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
        modelViewStack.m_85837_(x, y, 50.0f);
        modelViewStack.m_85841_((float) -scale, (float) scale, (float) scale);

        PoseStack mobPoseStack = new PoseStack();
        // After the fixed 180 degree turn, the next rotation advances one degree every 25 ms, so a
        // full turn takes 9 seconds.
        mobPoseStack.m_85845_(Vector3f.f_122227_.m_122240_(180.0F));
        // Slowly spins the entity over time
        mobPoseStack.m_85845_(Vector3f.f_122225_.m_122240_((System.currentTimeMillis()/25) %360));
        mobPoseStack.m_85845_(Vector3f.f_122222_.m_122240_((float) Math.atan(pitch / 40.0) * 20.0f));
        livingEntity.f_19855_ = (float) Math.atan(yaw / 40.0f) * 20.0f;
        float yRot = (float) Math.atan(yaw / 40.0f) * 40.0f;
        float xRot = -(float) Math.atan(pitch / 40.0f) * 20.0f;
        livingEntity.f_20883_ = (float) (yaw *  20.0);
        livingEntity.m_146922_(yRot);
        livingEntity.m_146926_(xRot);
        livingEntity.f_20885_ = yRot;
        livingEntity.f_20886_ = yRot;

        // The entity's y value offsets its own pose, separate from the GUI position already
        // applied to modelViewStack.
        mobPoseStack.m_85837_(0, livingEntity.m_20186_(), 0);
        RenderSystem.m_157182_();
        EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
        entityRenderDispatcher.m_114468_(false);
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        RenderSystem.m_69890_(() -> entityRenderDispatcher
                .m_114384_(livingEntity, 0.0, 0.0, 0.0, 0.0f, 1f, mobPoseStack, bufferSource, 15728880));
        // Buffered geometry is submitted right after the render call, before the dispatcher
        // setting changed above is set back to true.
        bufferSource.m_109911_();
        entityRenderDispatcher.m_114468_(true);

        // This closes the change opened at the start of the method on the same modelViewStack, so
        // both must stay paired.
        modelViewStack.m_85849_();
        RenderSystem.m_157182_();
    }
}
