// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.world.phys.*;

public class ClipContext {
	Vec3 from, to;
	/**
	 * Block mode, fluid mode and entity are dropped, and clip never consults them; the game uses
	 * them to choose shapes.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, net.minecraft.world.entity.Entity entity) { this.from = from; this.to = to; }
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, net.minecraft.world.phys.shapes.CollisionContext context) { this.from = from; this.to = to; }
	public enum Block { COLLIDER, OUTLINE }
	public enum Fluid { NONE }
}
