// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

/**
 * Carries no player or tooltip flags, unlike Forge's event.
 */
public class ItemTooltipEvent {
    private final ItemStack itemStack;
    private final List<StringTextComponent> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, List<StringTextComponent> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<StringTextComponent> getToolTip() {
        return toolTip;
    }
}
