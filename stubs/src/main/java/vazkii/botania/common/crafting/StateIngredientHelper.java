package vazkii.botania.common.crafting;

import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.api.recipe.StateIngredient;

/** Stand-in for Botania's StateIngredientHelper: the "block" kind, that matches every state of one block. */
public class StateIngredientHelper {
    /**
     * Only the "block" type is read here; Botania's helper also reads other types, such as tag
     * ingredients.
     */
    public static StateIngredient deserialize(JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        if (!type.equals("block")) throw new JsonParseException("Unknown type: " + type);
        return of(new ResourceLocation(GsonHelper.m_13906_(json, "block")));
    }

    public static StateIngredient read(FriendlyByteBuf buf) {
        int kind = buf.m_130242_();
        if (kind != 0) throw new IllegalArgumentException("Unknown input discriminator " + kind);
        return of(buf.m_130281_());
    }

    private static StateIngredient of(ResourceLocation id) {
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == Blocks.f_50016_) throw new JsonParseException("Unknown block " + id);
        return new StateIngredient() {
            @Override
            public boolean test(BlockState state) { return state.m_60713_(block); }

            @Override
            public void write(FriendlyByteBuf buf) { buf.m_130130_(0).m_130085_(id); }

            @Override
            public List<ItemStack> getDisplayedStacks() { return List.of(new ItemStack(block)); }
        };
    }
}
