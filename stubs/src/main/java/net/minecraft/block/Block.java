// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Block {
    private final ResourceLocation registryName;
    private final BlockState defaultState = new BlockState(this);

    /**
     * Forge assigns this name at registration instead.
     */
    public Block(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }
}
