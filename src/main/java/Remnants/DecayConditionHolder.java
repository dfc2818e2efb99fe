/*
 * Shared map of loaded decay conditions, keyed by input block.
 */
package Remnants;

import java.util.HashMap;

import net.minecraft.block.Block;

public class DecayConditionHolder {
    public static HashMap<Block, DecayCondition> map = new HashMap<>();
}
