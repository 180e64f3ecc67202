// Stand-in for the game's Language: en_us strings from assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void load(Collection<String> namespaces) throws Exception {
        for (String namespace : namespaces) read("assets/" + namespace + "/lang/en_us.json");
        read("assets/minecraft/lang/en_us.json");
    }

    private void read(String path) throws Exception {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) return;
            JsonObject json = (JsonObject) new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            json.entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
