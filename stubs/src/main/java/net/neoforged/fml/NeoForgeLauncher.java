// NeoForge loader stand-in: builds the @Mod classes, fires the mod-bus events, loads configs, starts the game.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeLauncher {
    public static final Map<String, ModContainer> MODS = new HashMap<>();
    public static void main(String[] args) throws Exception { start().run(); }
    public static Minecraft start() throws Exception {
        URL modsToml = NeoForgeLauncher.class.getResource("/META-INF/neoforge.mods.toml");
        // Reads only the first mod listed in the toml; NeoForge loads every entry.
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        MODS.put(modId, container);
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
            Class<?> type = Class.forName(name, false, NeoForgeLauncher.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId)) continue;
            Constructor<?> constructor = type.getConstructors()[0];
            // Passes the mod bus for IEventBus and the container for every other parameter, where
            // NeoForge also supplies a Dist.
            constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(param -> param == IEventBus.class ? modBus : container).toArray());
            System.out.println("Constructed " + name);
        }
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        Path configDir = Files.createDirectories(Path.of(System.getProperty("game.dir", "run"), "config"));
        container.configs.forEach((file, spec) -> spec.load(configDir.resolve(file)));
        System.out.println("Loaded configs " + container.configs.keySet() + " from " + configDir);
        Language.getInstance().load(modId);
        return Minecraft.start();
    }
}
