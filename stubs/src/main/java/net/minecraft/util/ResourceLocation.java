// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String id) {
        // Unlike Minecraft, accepts invalid characters without throwing.
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && id.equals(((ResourceLocation) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
