// Stand-in for Fabric Loader: its Mixin start. As a -javaagent it starts the real Mixin library, adds the
// mixin configurations that fabric.mod.json names, and applies them to classes as they load.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    private static final Logger LOGGER = LoggerFactory.getLogger("Fabric Loader stand-in");

    private static IMixinTransformer transformer;
    private static final List<Config> configs = new ArrayList<>();
    // Mixin's error for the first class it could not transform.
    private static volatile Throwable failure;

    /**
     * The side comes from the system property fabric.side: "client" (the default) or "server".
     */
    public static boolean isClient() {
        String side = System.getProperty("fabric.side", "client");
        if (!side.equals("client") && !side.equals("server")) {
            throw new IllegalArgumentException("fabric.side must be client or server, not " + side);
        }
        return side.equals("client");
    }

    public static boolean isStarted() {
        return transformer != null;
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        String side = isClient() ? "client" : "server";
        for (JsonObject mod : Launcher.readMods()) {
            if (!mod.has("mixins")) continue;
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                String config = entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
                String environment = entry.isJsonObject() && entry.getAsJsonObject().has("environment")
                        ? entry.getAsJsonObject().get("environment").getAsString() : "*";
                if (environment.equals("*") || environment.equals(side)) {
                    LOGGER.info("Adding mixin configuration {} ({} side)", config, side);
                    Mixins.addConfiguration(config);
                } else {
                    LOGGER.info("Skipping mixin configuration {}: {} only", config, environment);
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        // Mixin refuses to transform the mixin classes themselves, so they load as they are.
        List<String> mixinPackages = new ArrayList<>();
        configs.addAll(Mixins.getConfigs());
        for (Config config : configs) {
            mixinPackages.add(config.getConfig().getMixinPackage().replace('.', '/'));
        }
        transformer = MixinService.transformerFactory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/telnotia/"))
                        || mixinPackages.stream().anyMatch(name::startsWith)) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM ignores what a transformer throws and would load the class without its mixins:
                    // report it, remember it for the launcher, and hand back a broken class file so that
                    // loading this class fails (ClassFormatError).
                    System.err.println("[Fabric Loader stand-in] Mixin could not transform " + name + ":");
                    t.printStackTrace();
                    if (failure == null) failure = t;
                    return new byte[] {0};
                }
            }
        });
    }

    /**
     * Loads every class that a mixin targets, so that each mixin is applied now, and throws if any failed.
     */
    public static void audit() {
        if (transformer == null) {
            throw new IllegalStateException("Mixin is not running: start Java with -javaagent:stubs-1.0.0.jar");
        }
        transformer.audit(MixinEnvironment.getCurrentEnvironment());
        checkApplied();
        for (Config config : configs) {
            LOGGER.info("Applied mixin configuration {} to {}", config.getName(), config.getConfig().getTargets());
        }
    }

    /**
     * Throws if a mixin could not be applied, with Mixin's error as the cause.
     */
    public static void checkApplied() {
        if (failure != null) {
            throw new IllegalStateException("A mixin could not be applied", failure);
        }
    }
}
