package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.material.Material;

/** Stand-in for Minecraft's BlockBehaviour: the properties a block is built from. */
public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

    public static class Properties {
        public ToIntFunction<BlockState> f_60929_ = state -> 0;

        /** of(material) */
        public static Properties m_60939_(Material material) { return new Properties(); }

        /** copy(block) */
        public static Properties m_60926_(BlockBehaviour block) {
            // Only the light function is copied, where Minecraft copies every property; of,
            // instabreak and noOcclusion here set nothing.
            Properties copy = new Properties();
            copy.f_60929_ = block.f_60439_.f_60929_;
            return copy;
        }

        /** instabreak */
        public Properties m_60966_() { return this; }

        /** noOcclusion */
        public Properties m_60955_() { return this; }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> light) {
            f_60929_ = light;
            return this;
        }
    }
}
