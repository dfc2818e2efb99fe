// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Three of Minecraft's colour codes.
     */
    DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
