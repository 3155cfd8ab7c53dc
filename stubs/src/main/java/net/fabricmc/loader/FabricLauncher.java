// Fabric loader stand-in: runs the entrypoints of fabric.mod.json, then starts the game.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.file.Files;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;

public final class FabricLauncher {
    public static void main(String[] args) throws Exception { start().run(); }
    public static Minecraft start() throws Exception {
        Files.createDirectories(FabricLoader.getInstance().getConfigDir());
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(FabricLauncher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
        Language.getInstance().load(mod.get("id").getAsString());
        return Minecraft.start();
    }
    /**
     * Takes only plain class names, whereas Fabric also accepts class::field and class::method
     * entrypoints.
     */
    private static Object create(JsonElement entrypoint) throws Exception {
        System.out.println("Entrypoint " + entrypoint.getAsString());
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }
}
