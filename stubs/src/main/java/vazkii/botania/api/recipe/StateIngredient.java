package vazkii.botania.api.recipe;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Botania's StateIngredient: a test of block states. */
public interface StateIngredient extends Predicate<BlockState> {
    void write(FriendlyByteBuf buf);

    List<ItemStack> getDisplayedStacks();
}
