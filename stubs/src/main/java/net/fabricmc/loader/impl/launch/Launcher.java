// Stand-in for Fabric Loader: its game start. It reads fabric.mod.json and runs the mod's entrypoints the
// way the loader does (main, client, terrablender), or the fabric-datagen entrypoint for "datagen <dir>".
// Run it with the Mixin agent: java -javaagent:stubs-1.0.0.jar -cp <class path> net.fabricmc.loader.impl.launch.Launcher
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Fabric Loader stand-in");

    private static boolean started;
    private static Throwable failure;

    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
        } else if (args.length == 0) {
            startOnce();
        } else {
            throw new IllegalArgumentException("Usage: Launcher [datagen <output dir>]");
        }
    }

    /**
     * Starts the mods once per JVM: their main, then client (client side only), then terrablender
     * entrypoints; then applies every mixin, failing if one cannot apply. A failed start fails every call.
     */
    public static synchronized void startOnce() {
        if (failure != null) {
            MixinAgent.checkApplied();
            throw new IllegalStateException("The start failed", failure);
        }
        if (started) return;
        try {
            requireAgent();
            logMods();
            run("main", "net.fabricmc.api.ModInitializer", "onInitialize");
            if (MixinAgent.isClient()) {
                run("client", "net.fabricmc.api.ClientModInitializer", "onInitializeClient");
            }
            run("terrablender", "terrablender.api.TerraBlenderApi", "onTerraBlenderInitialized");
            MixinAgent.audit();
        } catch (RuntimeException | Error e) {
            failure = e;
            // A class that failed its mixin fails to load; Mixin's error is the one to report.
            MixinAgent.checkApplied();
            throw e;
        }
        started = true;
        LOGGER.info("Start finished ({} side)", MixinAgent.isClient() ? "client" : "server");
    }

    /**
     * Runs the fabric-datagen entrypoints, writing into the given directory.
     */
    public static void datagen(Path outputDir) {
        requireAgent();
        logMods();
        for (JsonObject mod : readMods()) {
            for (String name : entrypoints(mod, "fabric-datagen")) {
                LOGGER.info("Running entrypoint fabric-datagen of {}: {} into {}", mod.get("id").getAsString(), name, outputDir);
                Object instance = create(name);
                call(() -> Class.forName("net.fabricmc.fabric.impl.datagen.DataGenRunner")
                        .getMethod("run", Object.class, Path.class).invoke(null, instance, outputDir));
            }
        }
        LOGGER.info("Data generation finished");
    }

    /**
     * The fabric.mod.json of every mod on the class path.
     */
    public static List<JsonObject> readMods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    /**
     * The class names that a mod lists under the given entrypoint key.
     */
    public static List<String> entrypoints(JsonObject mod, String key) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(key)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    private static void logMods() {
        for (JsonObject mod : readMods()) {
            LOGGER.info("Loading mod {} {}", mod.get("id").getAsString(), mod.has("version") ? mod.get("version").getAsString() : "");
        }
    }

    private static void run(String key, String type, String method) {
        for (JsonObject mod : readMods()) {
            for (String name : entrypoints(mod, key)) {
                LOGGER.info("Running entrypoint {} of {}: {}", key, mod.get("id").getAsString(), name);
                Object instance = create(name);
                call(() -> {
                    Class<?> api = Class.forName(type);
                    if (!api.isInstance(instance)) {
                        throw new IllegalStateException(name + " does not implement " + type);
                    }
                    return api.getMethod(method).invoke(instance);
                });
            }
        }
    }

    private static Object create(String name) {
        return call(() -> Class.forName(name).getDeclaredConstructor().newInstance());
    }

    private static void requireAgent() {
        if (!MixinAgent.isStarted()) {
            throw new IllegalStateException("Start Java with -javaagent:stubs-1.0.0.jar, or no mixin applies");
        }
    }

    interface Call {
        Object run() throws Exception;
    }

    // Rethrows what the called code threw, not its reflective wrapper.
    private static Object call(Call call) {
        try {
            return call.run();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
