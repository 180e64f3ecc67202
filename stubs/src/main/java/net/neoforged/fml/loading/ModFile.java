// Stand-in for the loader's ModFile: one META-INF/neoforge.mods.toml on the class path and the classes beside it.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class ModFile {
    public final List<String> mods = new ArrayList<>();
    public final List<String> mixins = new ArrayList<>();
    final List<String> mixinPackages = new ArrayList<>();
    final Path root;

    private ModFile(URL toml) throws Exception {
        String url = toml.toString();
        root = url.startsWith("jar:")
                ? FileSystems.newFileSystem(Path.of(new URL(url.substring(4, url.indexOf("!/"))).toURI()), Map.of()).getPath("/")
                : Path.of(toml.toURI()).getParent().getParent();
        try (var reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            CommentedConfig config = new TomlParser().parse(reader);
            for (Config mod : config.<List<Config>>getOrElse("mods", List.of())) mods.add(mod.get("modId"));
            for (Config mixin : config.<List<Config>>getOrElse("mixins", List.of())) {
                String name = mixin.get("config");
                mixins.add(name);
                try (var json = new InputStreamReader(Files.newInputStream(root.resolve(name)), StandardCharsets.UTF_8)) {
                    mixinPackages.add(((JsonObject) new JsonParser().parse(json)).get("package").getAsString() + ".");
                }
            }
        }
    }

    /** Every mod file on the class path, in class path order. */
    public static List<ModFile> all() throws Exception {
        List<ModFile> files = new ArrayList<>();
        for (URL toml : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml")))
            files.add(new ModFile(toml));
        return files;
    }

    /** Class names in this file, mixin classes left out: the game never loads them itself. */
    public List<String> classes() throws Exception {
        try (Stream<Path> paths = Files.walk(root)) {
            return paths.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class") && !p.contains("-"))
                    .map(p -> p.substring(0, p.length() - 6).replace('/', '.'))
                    .filter(name -> mixinPackages.stream().noneMatch(name::startsWith)).sorted().toList();
        }
    }
}
