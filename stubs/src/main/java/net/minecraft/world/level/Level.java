package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for Minecraft's Level: block states by position, the block entities that their blocks make and tick,
 * entities, redstone signals, a seeded random source, its side and the recipe manager.
 */
public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final Map<BlockPos, Integer> signals = new HashMap<>();

    public Level(boolean clientSide, long seed, RecipeManager recipeManager) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
        this.recipeManager = recipeManager;
    }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return f_46441_; }

    public RecipeManager m_7465_() { return recipeManager; }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public Stream<BlockState> m_45556_(AABB box) { return BlockPos.m_121921_(box).map(this::m_8055_); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** setBlock: the old block entity goes, and a block that holds one makes its own. */
    @SuppressWarnings("unchecked")
    public boolean m_46597_(BlockPos pos, BlockState state) {
        // The block entity is remade even when the same state is set again, and true is always
        // returned; the game leaves an unchanged state alone and returns false.
        blockEntities.remove(pos);
        tickers.remove(pos);
        if (state.m_60795_()) states.remove(pos);
        else states.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity be = block.m_142194_(pos, state);
            be.m_142339_(this);
            blockEntities.put(pos, be);
            BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) be.m_58903_());
            if (ticker != null) tickers.put(pos, ticker);
        }
        return true;
    }

    /** removeBlock */
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }

    /** tickBlockEntities: one game tick of every ticking block entity. */
    public void m_46463_() {
        for (var entry : new ArrayList<>(tickers.entrySet())) {
            BlockEntity be = blockEntities.get(entry.getKey());
            if (be != null) entry.getValue().m_155252_(this, entry.getKey(), be.m_58900_(), be);
        }
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Particles are recorded on both sides here, while the game's server level ignores them.
        particles.add(particle + " at " + x + " " + y + " " + z);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    /** getBestNeighborSignal */
    public int m_46755_(BlockPos pos) {
        // Signals come from the signals map here, not from the neighbouring blocks as in the game.
        int best = 0;
        for (int[] d : new int[][]{{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}}) {
            best = Math.max(best, signals.getOrDefault(pos.m_7918_(d[0], d[1], d[2]), 0));
        }
        return best;
    }
}
