// Stand-in for the game.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean flying, mayfly, instabuild;
	float flyingSpeed = 0.05F;
	public float getFlyingSpeed() { return flyingSpeed; }
	public void setFlyingSpeed(float speed) { flyingSpeed = speed; }
}
