// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity {
    private final StringBuilder screen;

    public PlayerEntity(StringBuilder screen) {
        this.screen = screen;
    }

    /**
     * Ignores actionBar; the game places such messages apart.
     */
    public void func_146105_b(StringTextComponent message, boolean actionBar) {
        screen.append(message).append('\n');
    }
}
