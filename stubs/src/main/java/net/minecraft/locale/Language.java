// Minecraft stand-in.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> table = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
    public void load(String namespace) {
        // Reads only en_us.json from the classpath, whatever the game language is.
        String file = "assets/" + namespace + "/lang/en_us.json";
        table.putAll(new Gson().fromJson(new InputStreamReader(Language.class.getClassLoader().getResourceAsStream(file)), Map.class));
    }
}
