// Stand-in for the loader's mixin launch: a Java agent that applies every [[mixins]] config with the real Mixin library.
package net.neoforged.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        // Without this property Mixin picks its LaunchWrapper service and the JVM aborts.
        System.setProperty("mixin.service", MixinService.class.getName());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        for (ModFile mod : ModFile.all()) mod.mixins.forEach(Mixins::addConfiguration);
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || skip(name)) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JDK would swallow the error and load the class unchanged: broken bytes fail the load instead.
                    System.err.println("Mixin failed on " + name);
                    failure.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }

    private static boolean skip(String name) {
        for (String prefix : new String[] {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/",
                "org/junit/", "org/apache/maven/", "org/opentest4j/", "com/google/", "org/slf4j/", "net/neoforged/bus/"})
            if (name.startsWith(prefix)) return true;
        return false;
    }
}
