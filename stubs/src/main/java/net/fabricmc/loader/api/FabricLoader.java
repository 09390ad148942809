// Stand-in for Fabric Loader's FabricLoader: the game and config directories. The game directory is
// the system property fabric.gameDir, else the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return Path.of(System.getProperty("fabric.gameDir", "."));
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
