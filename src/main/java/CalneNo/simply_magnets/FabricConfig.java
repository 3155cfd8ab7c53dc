/*
 * Loads range and strength for three magnet tiers from a JSON file in the Fabric config directory
 * and publishes them as suppliers on ModConfig. load creates the file with defaults if it is
 * absent, parses it, and then starts a polling thread that parses again when the file's
 * modification time changes. lastModified is shared by both paths and only updated after a
 * successful parse, so a failed parse is retried on the next poll.
 */
package CalneNo.simply_magnets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads {@code config/simply_magnets.json} on Fabric at startup,
 * populates the {@link ModConfig} suppliers, and hot-reloads when the file changes.
 */
public class FabricConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("simply_magnets.json");

    private static long lastModified = -1;

    public static void load() {
        // Writing first means readFromFile has a file to parse on first launch.
        if (!Files.exists(CONFIG_PATH)) {
            writeDefaults();
        }
        readFromFile();
        // The watcher starts after the first read, so lastModified already matches and the first
        // poll does not parse again; each call to load starts another watcher thread.
        startWatcher();
    }

    private static void writeDefaults() {
        // These six values must equal the fallbacks in readFromFile, or a fresh file and a file
        // with missing keys would give different settings.
        JsonObject obj = buildJson(5.5, 0.15, 8.5, 0.25, 12.5, 0.4);
        try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(obj, w);
        } catch (IOException e) {
            Constants.LOG.error("Failed to write Simply Magnets config", e);
        }
    }

    private static void readFromFile() {
        try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
            JsonObject obj = GSON.fromJson(r, JsonObject.class);
            // Gson returns null for an empty file; defaults are written but the suppliers stay as
            // they were, and since lastModified is untouched the next poll parses the rewritten
            // file.
            if (obj == null) {
                writeDefaults();
                return;
            }

            JsonObject basic = obj.has("basic_magnet") ? obj.getAsJsonObject("basic_magnet") : new JsonObject();
            JsonObject medium = obj.has("medium_magnet") ? obj.getAsJsonObject("medium_magnet") : new JsonObject();
            JsonObject ultimate = obj.has("ultimate_magnet") ? obj.getAsJsonObject("ultimate_magnet") : new JsonObject();

            // Fallbacks apply per value, so a file holding only {"basic_magnet":{"range":7}} gives
            // iron range 7 and defaults for the other five.
            double ironRange    = basic.has("range")    ? basic.get("range").getAsDouble()    : 5.5;
            double ironStrength = basic.has("strength") ? basic.get("strength").getAsDouble() : 0.15;
            double goldRange    = medium.has("range")   ? medium.get("range").getAsDouble()   : 8.5;
            double goldStrength = medium.has("strength")? medium.get("strength").getAsDouble(): 0.25;
            double diamondRange = ultimate.has("range") ? ultimate.get("range").getAsDouble() : 12.5;
            double diamondStrength = ultimate.has("strength") ? ultimate.get("strength").getAsDouble() : 0.4;

            // Each lambda captures this parse's values, so a reload swaps in new suppliers.
            ModConfig.IRON_RANGE      = () -> ironRange;
            ModConfig.IRON_STRENGTH   = () -> ironStrength;
            ModConfig.GOLD_RANGE      = () -> goldRange;
            ModConfig.GOLD_STRENGTH   = () -> goldStrength;
            ModConfig.DIAMOND_RANGE   = () -> diamondRange;
            ModConfig.DIAMOND_STRENGTH = () -> diamondStrength;
            lastModified = CONFIG_PATH.toFile().lastModified();
        } catch (IOException e) {
            Constants.LOG.error("Failed to read Simply Magnets config", e);
            writeDefaults();
        } catch (RuntimeException e) {
            Constants.LOG.error("Invalid Simply Magnets config", e);
        }
    }

    private static JsonObject buildJson(double ironRange, double ironStrength, double goldRange, double goldStrength,
            double diamondRange, double diamondStrength) {
        JsonObject root = new JsonObject();
        JsonObject basic = new JsonObject();
        basic.addProperty("range", ironRange);
        basic.addProperty("strength", ironStrength);
        root.add("basic_magnet", basic);
        JsonObject medium = new JsonObject();
        medium.addProperty("range", goldRange);
        medium.addProperty("strength", goldStrength);
        root.add("medium_magnet", medium);
        JsonObject ultimate = new JsonObject();
        ultimate.addProperty("range", diamondRange);
        ultimate.addProperty("strength", diamondStrength);
        root.add("ultimate_magnet", ultimate);
        return root;
    }

    private static void startWatcher() {
        Thread watcher = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // An edit is picked up within about two seconds.
                    Thread.sleep(2000);
                    if (Files.exists(CONFIG_PATH)) {
                        long modified = CONFIG_PATH.toFile().lastModified();
                        if (modified != lastModified) {
                            readFromFile();
                        }
                    }
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag makes the loop condition false so the thread
                    // ends.
                    Thread.currentThread().interrupt();
                }
            }
        }, "SimplyMagnets-ConfigWatcher");
        // As a daemon the thread does not keep the JVM alive.
        watcher.setDaemon(true);
        watcher.start();
    }
}
