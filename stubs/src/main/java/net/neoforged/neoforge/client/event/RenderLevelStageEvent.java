// Stand-in for the loader.
package net.neoforged.neoforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;
public class RenderLevelStageEvent extends Event {
	Stage stage;
	PoseStack pose;
	Camera camera;
	public RenderLevelStageEvent(Stage stage, PoseStack pose, Camera camera) { this.stage = stage; this.pose = pose; this.camera = camera; }
	public Stage getStage() { return stage; }
	public PoseStack getPoseStack() { return pose; }
	public Camera getCamera() { return camera; }
	/**
	 * Three enum stages here; the loader's Stage is a class with more stages.
	 */
	public enum Stage { AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS, AFTER_LEVEL }
}
