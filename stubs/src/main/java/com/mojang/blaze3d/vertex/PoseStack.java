// Stand-in for the game.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
	ArrayDeque<float[]> stack = new ArrayDeque<>();
	float[] pose = {0, 0, 0, 1, 1, 1};
	public void pushPose() { stack.push(pose.clone()); }
	public void popPose() { pose = stack.pop(); }
	public void translate(double x, double y, double z) { pose[0] += x * pose[3]; pose[1] += y * pose[4]; pose[2] += z * pose[5]; }
	public void scale(float x, float y, float z) { pose[3] *= x; pose[4] *= y; pose[5] *= z; }
	/**
	 * Returns a copy here, while the game's last() returns the live pose.
	 */
	public float[] last() { return pose.clone(); }
}
