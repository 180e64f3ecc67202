// Stand-in for the loader's ModLoader: constructs each mod, registers its subscribers and posts the loading events.
package net.neoforged.fml;

import com.mojang.logging.LogUtils;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.fml.loading.ModFile;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModLoader {
    /** Loads every mod on the class path against the given folders; optional names mods that the run reports as present. */
    public static void load(Path gameDir, Path modsDir, String... optional) throws Exception {
        FMLPaths.GAMEDIR.path = gameDir;
        FMLPaths.MODSDIR.path = modsDir;
        for (String id : optional) ModList.get().mods.put(id, new ModContainer(id, BusBuilder.builder().build()));
        List<ModFile> files = ModFile.all();
        for (ModFile file : files) for (String id : file.mods) ModList.get().mods.put(id, new ModContainer(id, BusBuilder.builder().build()));
        Language.getInstance().load(ModList.get().mods.keySet());
        for (ModFile file : files) {
            for (String name : file.classes()) {
                String annotation = annotation(name);
                if (annotation == null) continue;
                Class<?> type = Class.forName(name);
                if (type.getAnnotation(Mod.class) instanceof Mod mod) construct(type, ModList.get().mods.get(mod.value()));
                else if (type.getAnnotation(EventBusSubscriber.class) instanceof EventBusSubscriber sub
                        && List.of(sub.value()).contains(Dist.CLIENT)) {
                    (sub.bus() == EventBusSubscriber.Bus.MOD ? ModList.get().mods.get(sub.modid()).bus : NeoForge.EVENT_BUS).register(type);
                }
            }
            LogUtils.getLogger().info("Loaded {} with mixin configs {}", file.mods, file.mixins);
        }
    }

    /** Posts an event on every mod's bus, as the loader does for its loading stages. */
    public static <T extends Event> void postModEvent(T event) {
        for (ModContainer mod : ModList.get().mods.values()) mod.bus.post(event);
    }

    private static void construct(Class<?> type, ModContainer mod) throws Exception {
        for (Constructor<?> constructor : type.getConstructors()) {
            List<Object> args = new ArrayList<>();
            for (Class<?> parameter : constructor.getParameterTypes()) args.add(parameter == IEventBus.class ? mod.bus : mod);
            constructor.newInstance(args.toArray());
            return;
        }
    }

    /** Reads the class's annotations without loading it, as the loader's scan does. */
    private static String annotation(String name) throws Exception {
        String[] found = new String[1];
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (descriptor.equals("Lnet/neoforged/fml/common/Mod;") || descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;"))
                        found[0] = descriptor;
                    return null;
                }
            }, ClassReader.SKIP_CODE);
        }
        return found[0];
    }
}
