package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceLocation: a namespace and a path, written "namespace:path". */
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        // An empty namespace or path throws here, while the game turns an empty namespace into
        // minecraft and accepts an empty path; the game also throws ResourceLocationException, not
        // IllegalArgumentException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /** tryParse: null where the text is no valid location. */
    public static ResourceLocation m_135820_(String id) {
        try {
            return new ResourceLocation(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String m_135827_() { return namespace; }

    public String m_135815_() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    /** As in the game: by path first, then by namespace. */
    @Override
    public int compareTo(ResourceLocation o) {
        int i = path.compareTo(o.path);
        return i != 0 ? i : namespace.compareTo(o.namespace);
    }
}
