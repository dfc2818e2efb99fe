// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String file = "config/" + modId + "-" + type.name().toLowerCase() + ".toml";
        // Parses the file immediately and creates none if missing, unlike Forge.
        spec.setConfig(new TomlParser().parse(FMLPaths.GAMEDIR.get().resolve(file), FileNotFoundAction.READ_NOTHING));
    }
}
