// Stand-in for the game's Language: en_us.json of each namespace on the class path.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.util.*;
public class Language {
	static Language INSTANCE = new Language();
	Map<String, String> strings = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	public void load(Collection<String> namespaces) throws IOException {
		for (String namespace : namespaces) try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null) ((JsonObject) new JsonParser().parse(new InputStreamReader(in))).entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
		}
	}
	public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
