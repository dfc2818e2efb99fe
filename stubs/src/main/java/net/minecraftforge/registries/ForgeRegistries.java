// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final ForgeRegistries BLOCKS = new ForgeRegistries();
    private final Map<ResourceLocation, Block> blocks = new HashMap<>();

    /**
     * Every id names a block here, made on its first look-up.
     */
    public Block getValue(ResourceLocation id) {
        return blocks.computeIfAbsent(id, Block::new);
    }
}
