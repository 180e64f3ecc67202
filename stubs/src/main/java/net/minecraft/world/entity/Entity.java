// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	EntityType<?> type;
	protected Level level;
	protected UUID uuid = UUID.randomUUID();
	Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	float xRot, yRot;
	public int tickCount;
	public boolean hurtMarked, onGround;
	boolean removed, shiftKeyDown;
	CompoundTag persistentData = new CompoundTag();
	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public DamageSources damageSources() { return new DamageSources(); }
	public CompoundTag getPersistentData() { return persistentData; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public BlockPos blockPosition() { return new BlockPos(position.x, position.y, position.z); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void setPos(Vec3 pos) { position = pos; }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public boolean onGround() { return onGround; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setYRot(float yaw) { yRot = yaw; }
	public Vec3 getViewVector(float partial) { double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot); return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); }
	public Vec3 getLookAngle() { return getViewVector(1); }
	public AABB getBoundingBox() { double half = type.width() / 2; return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height(), getZ() + half); }
	/**
	 * Ignores fluids and partial and puts the eye at 0.9 of height, where the game uses the
	 * entity's own eye height.
	 */
	public HitResult pick(double distance, float partial, boolean fluids) { Vec3 eye = position.add(0, type.height() * 0.9, 0); return level.clip(new ClipContext(eye, eye.add(getLookAngle().scale(distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this)); }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; level.entities.remove(this); }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void tick() { tickCount++; }
	/**
	 * Unlike the game, an empty stack still spawns an entity and no pickup delay is set.
	 */
	public ItemEntity spawnAtLocation(net.minecraft.world.item.ItemStack stack) { ItemEntity item = new ItemEntity(level, position, stack); level.entities.add(item); return item; }
}
