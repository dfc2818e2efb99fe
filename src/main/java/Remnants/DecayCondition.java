/*
 * Holds one decay rule: an input block name, an output block name and three weights for decaying,
 * removing and doing nothing, all read from and written to JSON by Gson. setConditionInfo turns
 * the names into Block objects and loads the weights into a weighted collection. It must run
 * before getInBlock, getOutBlock or getCycleAction give usable results.
 */
package Remnants;

import Remnants.Util.WeightedCollection;

import com.google.gson.annotations.SerializedName;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class DecayCondition {
    /**
     * Gson skips transient fields, so after fromJson they are null until setConditionInfo fills
     * them.
     */
    private transient WeightedCollection<DecayActions> weightedActions;

    @SerializedName("input")
    private String inBlockName;

    @SerializedName("output")
    private String outBlockName;

    @SerializedName("decay_chance")
    private double decayWeight;

    @SerializedName("remove_chance")
    private double removeWeight;

    @SerializedName("nothing_chance")
    private double nothingWeight;

    private transient Block inBlock;
    private transient Block outBlock;

    public DecayCondition(String in, String out, double decayWeight, double removeWeight, double nothingWeight) {
        this.inBlockName = in;
        this.outBlockName = out;
        this.decayWeight = decayWeight;
        this.removeWeight = removeWeight;
        this.nothingWeight = nothingWeight;
    }
    /**
     * Builds a fresh collection on each call, so calling it again replaces the earlier weights
     * rather than adding to them.
     */
    public void setConditionInfo() {
        this.inBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(inBlockName));
        this.outBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(outBlockName));
        weightedActions = new WeightedCollection<>();
        weightedActions.addEntry(DecayActions.DECAY, decayWeight);
        weightedActions.addEntry(DecayActions.REMOVE, removeWeight);
        weightedActions.addEntry(DecayActions.NOTHING, nothingWeight);
    }

    public DecayActions getCycleAction() {
        return weightedActions.getRandom();
    }

    public String getInBlockName() {
        return inBlockName;
    }
    public Block getInBlock() {
        return inBlock;
    }

    public Block getOutBlock() {
        return outBlock;
    }

}
