// Stand-in for the game.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.phys.*;
public class LevelRenderer {
	/**
	 * Applies only the pose's offset, not rotation or scale.
	 */
	public static void renderLineBox(PoseStack pose, VertexConsumer lines, AABB box, float r, float g, float b, float a) {
		float[] at = pose.last();
		lines.add(new AABB(box.minX() + at[0], box.minY() + at[1], box.minZ() + at[2], box.maxX() + at[0], box.maxY() + at[1], box.maxZ() + at[2]).toString());
	}
}
