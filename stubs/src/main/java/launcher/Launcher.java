// Stand-in for Forge's mod loader and the game: one world, one player, commands from standard input.
package launcher;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    public static void load(Path mod) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, Launcher.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : (Iterable<Path>) Files.walk(mod)::iterator) {
            String name = mod.relativize(file).toString();
            if (name.endsWith(".class")) classes.add(Class.forName(name.replace('/', '.').replace(".class", ""), false, loader));
        }
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(Mod.class)) continue;
            ModLoadingContext.get().modId = c.getAnnotation(Mod.class).value();
            c.getConstructor().newInstance();
        }
        EventBus modBus = new EventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Must precede the setup event, where the mod registers its capability, because this stub
        // injects only into classes handed over here.
        CapabilityManager.INSTANCE.injectCapabilities(classes);
        modBus.post(new FMLCommonSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load(Paths.get(args[0]));
        ServerWorld world = new ServerWorld();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(run(world, in.nextLine()));
    }

    /**
     * Plays one command as the game would and returns what it prints.
     */
    public static String run(ServerWorld world, String command) {
        Scanner in = new Scanner(command);
        StringBuilder out = new StringBuilder();
        switch (in.hasNext() ? in.next() : "") {
            case "place":
                BlockPos pos = pos(in);
                world.func_175656_a(pos, block(in.next()).func_176223_P());
                MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, pos, world.func_180495_p(pos)));
                break;
            case "tick":
                for (int i = in.nextInt(); i > 0; i--) world.tick();
                break;
            case "click":
                // Posted once; Forge posts RightClickBlock per hand, on client and server.
                MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new PlayerEntity(out), world, pos(in)));
                break;
            case "hover":
                // Starts empty here, while the game's list already holds the item name when the
                // event fires, so a block without a rule prints [].
                List<StringTextComponent> toolTip = new ArrayList<>();
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new BlockItem(block(in.next()))), toolTip));
                out.append(toolTip).append('\n');
                break;
            case "look":
                out.append(world.func_180495_p(pos(in)).func_177230_c().getRegistryName()).append('\n');
                break;
            default:
                out.append("Commands: place X Y Z ID, tick N, click X Y Z, hover ID, look X Y Z\n");
        }
        return out.toString();
    }

    private static BlockPos pos(Scanner in) {
        return new BlockPos(in.nextInt(), in.nextInt(), in.nextInt());
    }

    private static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
    }
}
