/*
 * Loads decay conditions from JSON files in a decay_conditions folder under the game directory
 * into the shared block-to-condition map. loadJson first calls createDefaultDecayConditions. That
 * method writes one pretty-printed default file per input block, but only when the folder did not
 * exist yet, and then returns whatever files the folder holds. Each file is parsed, its block
 * names are resolved through setConditionInfo, and the result is stored under its input block; the
 * first entry seen for a block is kept. Resolution looks names up in ForgeRegistries.BLOCKS, so it
 * depends on those blocks being registered by then.
 */
package Remnants;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConditionsParser {
    /**
     * The path is the game directory string plus "/decay_conditions", and both reading and default
     * writing use this one folder.
     */
    private static File folder = new File(FMLPaths.GAMEDIR.get().toString() + "/decay_conditions");
    /**
     * This pretty-printing instance is used only when writing defaults; loadJson shadows it with a
     * plain Gson, which reads the same format.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void loadJson() {
        Gson gson = new Gson();
        // Defaults are written before the folder is listed, so on a first run the loop already
        // sees the fresh files.
        File[] files = createDefaultDecayConditions();
        try {
            if(files.length > 0) {
                // One try wraps the whole loop, so an IOException on one file stops loading every
                // file after it, while entries already added stay in the map.
                for(int i = 0; i < files.length; i++) {
                    FileReader reader = new FileReader(files[i]);
                    // Gson fills only the SerializedName fields; the transient blocks and weighted
                    // collection stay unset until setConditionInfo on the next lines.
                    DecayCondition condition = gson.fromJson(reader, DecayCondition.class);
                    reader.close();
                    condition.setConditionInfo();

                    // Collisions are found by resolved Block, not by file name, so two files
                    // naming the same input clash. The one listed first wins, and listFiles gives
                    // no guaranteed order.
                    if(!DecayConditionHolder.map.containsKey(condition.getInBlock())) {
                        DecayConditionHolder.map.put(condition.getInBlock(), condition);
                    } else {
                        Remnants.logger.error(condition.getInBlock().getRegistryName() + " has multiple entries! This is not yet supported. Ignoring " + files[i].getName());
                    }
                }
            }
        } catch (IOException e) {
            // The error is only printed to standard error; the method returns normally with a
            // partly filled map.
            e.printStackTrace();
        }
    }

    /**
     * Returns the folder listing. It holds the defaults only if this call created the folder; on
     * later runs the existing files, including edits and added files, are returned as they are.
     */
    public static File[] createDefaultDecayConditions() {
        // mkdir returns true only when it creates the directory, so an existing folder, even an
        // emptied one, suppresses all default writing.
        if(folder.mkdir()) {
            //1 Stone bricks -> Mossy Stone Brick -> Cracked Stone Brick -> Cobblestone -> Gravel -> Sand
            //2 Planks -> Dirt
            //3 Sandstone -> Sand
            //4 Leaves -> Air
            //5 Fences -> Air
            //6 Glass -> Air

            //Decay 1
            createJSON(new DecayCondition("minecraft:stone", "minecraft:cobblestone", 15.0, 5.00, 1500.0));
            // The three numbers after the names are the decay, remove and nothing weights, saved
            // as decay_chance, remove_chance and nothing_chance.
            createJSON(new DecayCondition("minecraft:cobblestone", "minecraft:gravel", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:gravel", "minecraft:sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:stone_bricks", "minecraft:mossy_stone_bricks", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:mossy_stone_bricks", "minecraft:cracked_stone_bricks", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:cracked_stone_bricks","minecraft:cobblestone", 15.0, 5.00, 1500.0));

            //Decay 2
            createJSON(new DecayCondition("minecraft:oak_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:spruce_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:birch_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:jungle_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:acacia_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:dark_oak_planks", "minecraft:dirt", 15.0, 5.00, 1500.0));

            //Decay 3
            createJSON(new DecayCondition("minecraft:sandstone", "minecraft:sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:cut_sandstone", "minecraft:sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:chiseled_sandstone", "minecraft:sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:smooth_sandstone", "minecraft:sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:red_sandstone", "minecraft:red_sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:cut_red_sandstone", "minecraft:red_sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:chiseled_red_sandstone", "minecraft:red_sand", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:smooth_red_sandstone", "minecraft:red_sand", 15.0, 5.00, 1500.0));

            //Decay 4
            createJSON(new DecayCondition("minecraft:oak_leaves", "minecraft:air", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:birch_leaves", "minecraft:air", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:spruce_leaves", "minecraft:air", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:jungle_leaves", "minecraft:air", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:acacia_leaves", "minecraft:air", 15.0, 5.00, 1500.0));
            createJSON(new DecayCondition("minecraft:dark_oak_leaves", "minecraft:air", 15.0, 5.00, 1500.0));

            //Decay 5
            createJSON(new DecayCondition("minecraft:oak_fence", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:spruce_fence", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:birch_fence", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:jungle_fence", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:acacia_fence", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:dark_oak_fence", "minecraft:air", 5.0, 15.0, 1500.0));

            //Decay 6
            createJSON(new DecayCondition("minecraft:glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:white_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:orange_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:magenta_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:light_blue_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:yellow_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:lime_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:pink_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:gray_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:light_gray_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:cyan_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:purple_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:blue_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:brown_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:green_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:red_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));
            createJSON(new DecayCondition("minecraft:black_stained_glass", "minecraft:air", 5.0, 15.0, 1500.0));

            //Decay 7
            createJSON(new DecayCondition("minecraft:coal_block", "minecraft:diamond_block", 0.5, 25.0, 1500.0));
        }
        return folder.listFiles();
    }
    /**
     * Serializes one condition to a file named after its input block inside the folder,
     * overwriting any file of that name.
     */
    private static void createJSON(DecayCondition condition) {
        try {
            // The input name must contain a colon. split[1] is the text after the first colon, so
            // minecraft:oak_planks becomes oak_planks.json, and two namespaces sharing a path
            // would write the same file.
            String[] split = condition.getInBlockName().split(":");
            String fileName = split[1];
            FileWriter writer = new FileWriter(folder.getAbsolutePath() + "/" + fileName  + ".json");

            // Only non-transient fields are written, so each file holds the two names and three
            // weights under their JSON keys.
            gson.toJson(condition, writer);
            writer.flush();
            writer.close();
            // This resolves blocks on the written instance; the shared map is filled only by
            // loadJson from the files it reads back.
            condition.setConditionInfo();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
