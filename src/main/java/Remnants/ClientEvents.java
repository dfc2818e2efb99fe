/*
 * Adds a purple "Decays" line to the tooltip of any block item whose block has a loaded decay
 * condition, but only when the config's tooltip option is on.
 */
package Remnants;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {
    /**
     * Read once when the class loads, so changing the config later has no effect until restart.
     */
    private static boolean tooltips = Config.DECAY_TOOLTIP.get();

    @SubscribeEvent
    public static void toolTip(ItemTooltipEvent e) {

        if(tooltips && e.getItemStack().func_77973_b() instanceof BlockItem) {
            Block block = ((BlockItem) e.getItemStack().func_77973_b()).func_179223_d();
            if(DecayConditionHolder.map.containsKey(block)) e.getToolTip().add(new StringTextComponent(TextFormatting.DARK_PURPLE + "Decays"));
        }
    }
}
