package vazkii.botania.api.block;

/** Stand-in for Botania's FloatingFlower: the island a floating flower sits on. */
public interface FloatingFlower {
    IslandType getIslandType();

    void setIslandType(IslandType type);

    class IslandType {
        public static final IslandType GRASS = new IslandType("GRASS");
        private final String name;

        public IslandType(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
