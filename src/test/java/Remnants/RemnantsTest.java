/*
 * Loads the mod through the stub launcher with a temporary game folder, config and extra rule
 * files, then plays text commands on a server world and compares the printed output. Rule files
 * are written first because setup loads them. JUnit makes a new instance per test by default, so
 * each test gets a fresh world while the loaded mod and Config values stay shared.
 */
package Remnants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Remnants.Caps.DecayProvider;
import Remnants.Caps.IChunkDecay;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import launcher.Launcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class RemnantsTest {
    private final ServerWorld world = new ServerWorld();

    @BeforeAll
    static void boot() throws Exception {
        Path game = Files.createTempDirectory(Paths.get("target"), "game");
        System.setProperty("gameDir", game.toString());
        Files.createDirectories(game.resolve("config"));
        Files.write(game.resolve("config/remnants-common.toml"), "decay_time = 1\ndecay_debug = true".getBytes());
        Path rules = game.resolve("decay_conditions");
        // The next line copies glass.json from rules, so this is expected to write the defaults
        // there.
        ConditionsParser.createDefaultDecayConditions();
        // Same rule again; the count test expects no extra entry from it.
        Files.copy(rules.resolve("glass.json"), rules.resolve("glass2.json"));
        Files.write(rules.resolve("bricks.json"), "{input:'minecraft:bricks',output:'minecraft:clay',decay_chance:1}".getBytes());
        Files.write(rules.resolve("clay.json"), "{input:'minecraft:clay',output:'minecraft:stone',remove_chance:1}".getBytes());
        Launcher.load(Paths.get("target/classes"));
    }

    private String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) out.append(Launcher.run(world, command));
        return out.toString();
    }

    @Test
    void rulesLoadFromEveryFileButADuplicate() {
        // The 50 defaults, bricks and clay; glass2 repeats glass.
        assertEquals(52, DecayConditionHolder.map.size());
    }

    @Test
    void tooltipOnlyForBlocksWithARule() {
        assertEquals("[\u00a75Decays]\n[]\n", run("hover minecraft:glass", "hover minecraft:dirt"));
    }

    @Test
    void placedBlocksWithARuleAreTrackedAndDebugClickTellsIt() {
        // Both positions are in chunk 0,0, so clicking the untracked dirt still reports the glass
        // as the chunk's one tracked block.
        assertEquals("\u00a74This block is decaying. Decaying blocks in chunk: 1\n\u00a72This block is stable. Decaying blocks in chunk: 1\n",
                run("place 1 64 1 minecraft:glass", "place 2 64 1 minecraft:dirt", "click 1 64 1", "click 2 64 1"));
        // Config values are static, so debug is restored for later tests.
        Config.DECAY_DEBUG.set(false);
        assertEquals("", run("click 1 64 1"));
        Config.DECAY_DEBUG.set(true);
    }

    @Test
    void cycleDecaysRemovesAndDropsReplacedBlocks() {
        run("place 1 64 1 minecraft:bricks", "place 2 64 1 minecraft:clay", "place 3 64 1 minecraft:glass", "place 3 64 1 minecraft:dirt");
        // 999 ticks leave the bricks as they were; tick 1000 runs the first pass.
        assertEquals("minecraft:bricks\n", run("tick 999", "look 1 64 1"));
        // Afterwards only 1 64 1 is tracked: the clay at 2 64 1 with remove_chance 1 and the glass
        // covered by dirt are no longer tracked.
        assertEquals("minecraft:clay\nminecraft:clay\n\u00a74This block is decaying. Decaying blocks in chunk: 1\n",
                run("tick 1", "look 1 64 1", "look 2 64 1", "click 1 64 1"));
        // Ticking a world with field_72995_K set past that point must not throw; nothing else is
        // checked.
        World client = new World();
        client.field_72995_K = true;
        for (int i = 0; i < 1000; i++) client.tick();
    }

    @Test
    void trackedPositionsSurviveAnNbtRoundTrip() {
        DecayProvider saved = new DecayProvider(), loaded = new DecayProvider();
        IChunkDecay decay = saved.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null);
        // Negative coordinates and y 255 exercise sign handling in the packed form.
        decay.addDecayingBlock(new BlockPos(-5, 0, 7));
        decay.addDecayingBlock(new BlockPos(12, 255, -16));
        loaded.deserializeNBT(saved.serializeNBT());
        assertEquals(decay.getDecayableBlocks(), loaded.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null).getDecayableBlocks());
    }
}
