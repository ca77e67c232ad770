package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's FlowerPotBlock with Forge's map of potted plants. */
public class FlowerPotBlock extends Block {
    private final Block content;
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    public FlowerPotBlock(Block content, Properties properties) {
        super(properties);
        this.content = content;
    }

    /** getContent */
    public Block m_53560_() { return content; }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) { fullPots.put(flower, fullPot); }

    /** An empty pot takes the held block whose id is a potted plant's. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        Supplier<? extends Block> full = stack.m_41720_() instanceof BlockItem item ? fullPots.get(ForgeRegistries.BLOCKS.getKey(item.m_40614_())) : null;
        // A pot that already holds a plant always passes here, unlike Minecraft, where using it
        // with an empty hand gives the plant back.
        if (content != Blocks.f_50016_ || full == null) return InteractionResult.PASS;
        level.m_46597_(pos, full.get().m_49966_());
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
