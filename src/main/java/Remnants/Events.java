/*
 * Tracks placed decayable blocks per chunk and changes them on a periodic world tick. attachDecay
 * gives each chunk a DecayProvider capability, and blockPlaced records the position of any placed
 * block whose type is in DecayConditionHolder.map. On the decay tick, processDecayTick walks the
 * chunk holders and rolls the condition's action for each tracked position. DECAY swaps in the
 * output block's default state, REMOVE stops tracking, and positions whose current block has no
 * condition are dropped. debugUsed reports the tracking state of a right-clicked block when
 * debugging is on.
 */
package Remnants;

import Remnants.Caps.DecayProvider;
import Remnants.Caps.IChunkDecay;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ChunkHolder;
import net.minecraft.world.server.ChunkManager;
import net.minecraftforge.common.extensions.IForgeWorldServer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Events {
    /**
     * Read once at class load, so a changed config value takes effect only after restart.
     */
    private static final int TIME = Config.DECAY_TIME.get();
    private static final int timeMultiplier = 1000;

    @SubscribeEvent
    public static void processDecayTick(TickEvent.WorldTickEvent e) {
        World world = e.world;
        // Runs only on the server, in the END phase, when func_82737_E() is a multiple of
        // TIME * 1000. For example, TIME = 3 gives every 3000.
        if(!world.field_72995_K && e.phase == TickEvent.Phase.END && world.func_82737_E() % (TIME * timeMultiplier) == 0) {
            IForgeWorldServer worldServer =  (IForgeWorldServer) world;
            // Reads the ChunkManager's private field_219251_e map of ChunkHolder objects by
            // reflection; if no field of that name exists at runtime, getPrivateValue throws and
            // the tick fails.
            Long2ObjectLinkedOpenHashMap<ChunkHolder> chunks = ObfuscationReflectionHelper.getPrivateValue(ChunkManager.class, worldServer.getWorldServer().func_72863_F().field_217237_a, "field_219251_e");
            ObjectIterator<ChunkHolder> iterator = chunks.values().iterator();
            while (iterator.hasNext()) {
                ChunkHolder chunkHolder = iterator.next();
                // cachedBlock and stateToPlace restart from Blocks.field_150350_a and its default
                // state for each chunk, then carry the previous position's block.
                Block cachedBlock = Blocks.field_150350_a;
                BlockState stateToPlace = cachedBlock.func_176223_P();
                Chunk chunk = chunkHolder.func_219298_c();
                // A holder with no chunk from func_219298_c is skipped, as is any chunk that fails
                // the func_222865_a check on its position.
                if (chunk != null && world.func_72863_F().func_222865_a(chunk.func_76632_l())) {
                    // A chunk without the capability from attachDecay throws IllegalStateException
                    // here and aborts the rest of this tick.
                    IChunkDecay chunkDecayData = chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElseThrow(() -> new IllegalStateException());
                    if(chunkDecayData.getDecayableBlocks().size() > 0) {
                        Iterator<BlockPos> positions = chunkDecayData.getDecayableBlocks().iterator();
                        while(positions.hasNext()) {
                            BlockPos pos = positions.next();
                            // The block is read from the world now because the recorded position
                            // may have been broken or replaced since it was added.
                            Block block = world.func_180495_p(pos).func_177230_c();

                            //is decayable still:
                            if(isDecayable(block.func_176223_P())) {
                                // The output state is looked up only when the block differs from
                                // the previous one; for example, three stone positions in a row
                                // look up the cobblestone state once.
                                if(block != cachedBlock) {
                                    stateToPlace = DecayConditionHolder.map.get(block).getOutBlock().func_176223_P();
                                }

                                // One roll per position per cycle. DECAY keeps the position
                                // tracked, so stone goes on to cobblestone and then gravel in
                                // later cycles, while an output with no condition, such as dirt,
                                // is dropped next cycle by the else branch.
                                DecayActions actionToPerform = DecayConditionHolder.map.get(block).getCycleAction();
                                // NOTHING has no case, so the block and its tracking stay as they
                                // are.
                                switch (actionToPerform) {
                                    case DECAY: world.func_175656_a(pos, stateToPlace);
                                        break;
                                    case REMOVE: chunkDecayData.getDecayableBlocks().remove(pos);
                                        break;
                                }
                            } else {
                                chunkDecayData.getDecayableBlocks().remove(pos);
                            }
                            cachedBlock = block;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void debugUsed(PlayerInteractEvent.RightClickBlock e) {
        // Acts only with the debug option on and only on the server side.
        if(Config.DECAY_DEBUG.get() && !e.getWorld().field_72995_K) {
            Chunk chunk = (Chunk) e.getWorld().func_217349_x(e.getPos());
            IChunkDecay chunkDecayData = chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null);

            // Checks tracking only, not whether the block at the position still has a condition,
            // and shows the chunk's tracked count either way.
            if(chunkDecayData.getDecayableBlocks().contains(e.getPos())) e.getPlayer().func_146105_b(new StringTextComponent(TextFormatting.DARK_RED + "This block is decaying. Decaying blocks in chunk: " + chunkDecayData.getDecayableBlocks().size()), true);
            else e.getPlayer().func_146105_b(new StringTextComponent(TextFormatting.DARK_GREEN + "This block is stable. Decaying blocks in chunk: " + chunkDecayData.getDecayableBlocks().size()), true);
        }
    }

    @SubscribeEvent
    public static void blockPlaced(BlockEvent.EntityPlaceEvent e) {
        // Only the block type of the placed state is checked, and unlike the other handlers there
        // is no side check here.
        if(isDecayable(e.getState())) {
            Chunk chunk = (Chunk) e.getWorld().func_217349_x(e.getPos());
            IChunkDecay chunkDecayData = chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null);
            chunkDecayData.addDecayingBlock(e.getPos());
        }
    }

    @SubscribeEvent
    public static void attachDecay(AttachCapabilitiesEvent<Chunk> e) {
        // Each chunk gets its own DecayProvider under the key remnants:decay, which the handlers
        // above fetch with getCapability.
        e.addCapability(new ResourceLocation("remnants:decay"), new DecayProvider());
    }

    private static boolean isDecayable(BlockState state) {
        // Every state of a listed block counts, since only the block is compared.
        return DecayConditionHolder.map.containsKey(state.func_177230_c());
    }
}
