/*
 * Loads as the experience_works mod and scans the mods folder once, when the class initializes,
 * for separately installed module JARs.
 */
package dev.ixravo.complete;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;

@Mod("experience_works")
public final class IxraVoComplete {
	/**
	 * Shared with the title-screen alert, which reads this same list.
	 */
	static final List<String> EXTRA_MODULES = DuplicateModules.find(FMLPaths.MODSDIR.get(),
			(path, error) -> LogUtils.getLogger().warn("Could not inspect mod file {} for duplicate Experience Works modules", path, error));

	public IxraVoComplete() {
		// Only a log warning; no files are touched.
		if (!EXTRA_MODULES.isEmpty()) {
			LogUtils.getLogger().warn(
					"Experience Works Complete already includes these separately installed modules: {}. "
					+ "Remove the extra JARs from the mods folder and restart. No files have been changed.",
					String.join(", ", EXTRA_MODULES));
		}
	}
}
