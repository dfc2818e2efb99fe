// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR;

    public Path get() {
        // Taken from a system property here, not Forge's launch setup.
        Path dir = Paths.get(System.getProperty("gameDir", "run")).toAbsolutePath();
        dir.toFile().mkdirs();
        return dir;
    }
}
