/*
 * Loads the mods, starts one single-player world and adds fresh players for each scenario:
 * registration, level-scaled mining and sword damage, area mining, XP-paid armour, flight, shield
 * reflection, staffs, wing attachment and custom recipe types. join, stack, use and craft are
 * shared helpers. All tests use the same world, so each works at its own coordinates.
 */
package dev.meltavex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MeltaVexTest {
	/**
	 * The single-player player, whose server is used to add further players.
	 */
	static ServerPlayer client;
	static ServerLevel level;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(Path.of("target"), Path.of("target/mods"));
		client = Minecraft.getInstance().startSingleplayer("Dev");
		level = client.serverLevel();
	}

	static ServerPlayer join(int xpLevel, String chest) {
		// Names are numbered from the current entity count, e.g. P3.
		ServerPlayer player = new ServerPlayer(client.server, "P" + level.entities.size());
		client.server.getPlayerList().placeNewPlayer(player);
		// Sets only the level field; no experience points are given.
		player.experienceLevel = xpLevel;
		if (chest != null) player.setItemSlot(EquipmentSlot.CHEST, stack(chest));
		return player;
	}

	static ItemStack stack(String name) { return new ItemStack(MeltaVex.item(name)); }

	static void use(ServerPlayer player, InteractionHand hand, String item) {
		player.setItemInHand(hand, stack(item));
		// Uses the stack now held in the hand, so the call goes through the game mode like a real
		// use.
		player.gameMode.useItem(player, player.getItemInHand(hand), hand);
	}

	@Test
	void registersEverything() {
		assertEquals(3, ((GearBow) MeltaVex.item("emblazoned_bow")).tier);
		assertInstanceOf(CreativeGear.class, MeltaVex.item("creative_chestplate"));
		// The equipment tab must list exactly the registered items, in registration order.
		assertEquals(MeltaVex.ALL.values().stream().map(h -> h.get()).toList(),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(MeltaVex.id("equipment")).getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(MeltaVex.id("upgrade")));
		assertSame(MeltaVex.WAND_MENU.get(), BuiltInRegistries.MENU.get(MeltaVex.id("wand")));
		assertEquals(30, Config.MAX_LEVEL.get());
	}

	@Test
	void miningSpeedGrowsWithLevelUpToTheCap() {
		ServerPlayer player = join(10, null);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack("infused_alloy_pickaxe"));
		// At level 10 the tier 1 speed of 7 gains 20%, and at level 50 it stops at 60%, which
		// matches the 0.02 per-level boost capped by the maxLevel of 30.
		assertEquals(7 * 1.2F, player.getDigSpeed(Blocks.STONE.defaultBlockState(), null), 1e-4);
		player.experienceLevel = 50;
		assertEquals(7 * 1.6F, player.getDigSpeed(Blocks.STONE.defaultBlockState(), null), 1e-4);
	}

	@Test
	void hammerPaxelBreaksTheSquareFacingTheHitFace() {
		ServerPlayer player = join(0, null);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack("infused_alloy_hammer_paxel"));
		// Fills a 5x5 wall two blocks deep at z 20 and 21 with stone, then puts bedrock at
		// (1,4,20) inside the centre square.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-2, 1, 20), new BlockPos(2, 5, 21))) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(1, 4, 20), Blocks.BEDROCK.defaultBlockState());
		// The break starts on the NORTH face before the centre is destroyed; the server tick then
		// breaks the queued square.
		player.gameMode.handleBlockBreakAction(new BlockPos(0, 3, 20), Direction.NORTH);
		player.gameMode.destroyBlock(new BlockPos(0, 3, 20));
		client.server.tickServer();
		// Only the 3x3 at z = 20 around (0,3), without the bedrock, must be air; the z = 21 layer
		// and the outer ring stay.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-2, 1, 20), new BlockPos(2, 5, 21)))
			assertEquals(pos.getZ() == 20 && Math.abs(pos.getX()) <= 1 && Math.abs(pos.getY() - 3) <= 1 && !pos.equals(new BlockPos(1, 4, 20)), level.getBlockState(pos).isAir());
	}

	@Test
	void swordHitsHarderWithLevelAndCharge() {
		ServerPlayer attacker = join(20, null), victim = join(0, null);
		attacker.setItemInHand(InteractionHand.MAIN_HAND, stack("infused_alloy_sword"));
		victim.hurt(attacker.damageSources().playerAttack(attacker), 3.25F);
		// The victim must end at 15.75 from 20: the 3.25 passed in plus 1 more point.
		assertEquals(20 - 3.25F - 1, victim.getHealth(), 1e-4);
	}

	@Test
	void armourSpendsXpToPreventDamage() {
		ServerPlayer player = join(20, "infused_alloy_chestplate");
		player.hurt(player.damageSources().fall(), 10);
		// A fall of 10 at level 20 leaves 11 health, so one point was prevented, at a cost of 3
		// experience points from the 550 that level 20 is worth.
		assertEquals(10 + 10 * 0.1F, player.getHealth(), 1e-4);
		assertEquals(550 - 3, Power.points(player));
	}

	@Test
	void shieldsReflectFromTheFront() {
		ServerPlayer defender = join(0, null), shooter = join(0, null);
		defender.setPos(100, 0, 0);
		shooter.setPos(100, 0, 5);
		use(defender, InteractionHand.OFF_HAND, "infused_alloy_shield");
		// Gives the raised shield enough ticks to count as blocking.
		for (int i = 0; i < 5; i++) defender.tick();
		Arrow arrow = new Arrow(EntityType.ARROW, level);
		arrow.setOwner(shooter);
		arrow.setPos(100, 1, 1);
		// Fired from z = 1 toward the defender at z = 0, the arrow must come back with positive z
		// speed and be owned by the defender, who keeps 20 health.
		arrow.shoot(0, 0, -1, 1, 0);
		level.entities.add(arrow);
		level.tick();
		assertEquals(List.of(defender, 20F, true), List.of(arrow.getOwner(), defender.getHealth(), arrow.getDeltaMovement().z > 0));
	}

	@Test
	void wingsFlyOnXpUntilItRunsOut() {
		ServerPlayer player = join(0, "infused_elytra");
		// One point of experience lets flight switch on after one tick; twenty flying ticks must
		// use it up and take flight away.
		player.giveExperiencePoints(1);
		player.tick();
		player.getAbilities().flying = true;
		assertTrue(player.getAbilities().mayfly);
		for (int i = 0; i < 20; i++) player.tick();
		assertFalse(player.getAbilities().mayfly);
	}

	@Test
	void staffsMoveThePlayerAndOpenTheSafeLanding() {
		ServerPlayer player = join(0, null);
		player.setPos(0.5, 1, 40.5);
		// Yaw -90 faces positive x, so the staff hits the stone at (6,2,40) and lands the player
		// on top of it at y 3.
		player.setYRot(-90);
		level.setBlockAndUpdate(new BlockPos(6, 2, 40), Blocks.STONE.defaultBlockState());
		use(player, InteractionHand.MAIN_HAND, "infused_staff_of_teleportation");
		assertEquals(new BlockPos(6, 3, 40), player.blockPosition());
		// Fall damage is blocked until the 100-tick safe-landing window from the staff has passed.
		assertFalse(player.causeFallDamage(10, 1, player.damageSources().fall()));
		for (int i = 0; i < 100; i++) level.tick();
		assertTrue(player.causeFallDamage(10, 1, player.damageSources().fall()));
	}

	static ItemStack craft(ItemStack... grid) {
		// Lays the stacks out in one row and assembles the first matching crafting recipe, or
		// gives an empty stack; assemble gets a null registry lookup.
		CraftingInput input = CraftingInput.of(grid.length, 1, List.of(grid));
		return level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level).map(r -> r.value().assemble(input, null)).orElse(ItemStack.EMPTY);
	}

	@Test
	void wingsAttachDetachShowInTheTooltipAndWearInsteadOfTheHost() {
		// Crafting a chestplate with the elytra attaches it, and the second tooltip line shows the
		// wing and its durability. Crafting the host alone detaches the elytra, which comes back
		// as a remaining item.
		ItemStack host = craft(stack("infused_alloy_chestplate"), stack("infused_elytra"));
		assertEquals("Attached: Infused Elytra · 432 durability", host.getTooltipLines(null, client, null).get(1).getString());
		assertFalse(Wings.attached(craft(host)));
		assertEquals(MeltaVex.item("infused_elytra"), level.getRecipeManager().getRemainingItemsFor(RecipeType.CRAFTING, CraftingInput.of(1, 1, List.of(host)), level).get(0).getItem());
		ServerPlayer player = join(0, null);
		player.setItemSlot(EquipmentSlot.CHEST, host);
		player.tryToStartFallFlying();
		for (int i = 0; i < 20; i++) player.tick();
		// After 20 gliding ticks the wings have taken 1 damage and the host none.
		assertEquals(List.of(1, 0), List.of(Wings.attachment(host).getDamageValue(), host.getDamageValue()));
		// Breaking the host puts the attached elytra into the first inventory slot.
		host.hurtAndBreak(host.getMaxDamage(), player, EquipmentSlot.CHEST);
		assertEquals(MeltaVex.item("infused_elytra"), player.getInventory().getItem(0).getItem());
	}

	@Test
	void exactRecipesMatchUnmirroredAndUpgradesKeepComponents(@TempDir Path pack) throws Exception {
		Path recipes = Files.createDirectories(pack.resolve("data/test/recipe"));
		// Writes two recipe files: an exact_shaped recipe making glass from glowstone dust then
		// diamond, and an upgrade making the energetic diamond pickaxe from the alloy pickaxe then
		// diamond.
		for (String[] recipe : List.of(new String[] {"equipment_works:exact_shaped", "ab", "minecraft:glass"}, new String[] {"equipment_works:upgrade", "pb", "equipment_works:energetic_diamond_pickaxe"}))
			Files.writeString(recipes.resolve(recipe[1] + ".json"), "{\"type\": \"" + recipe[0] + "\", \"pattern\": [\"" + recipe[1] + "\"], \"key\": {\"a\": {\"item\": \"minecraft:glowstone_dust\"}, "
					+ "\"b\": {\"item\": \"minecraft:diamond\"}, \"p\": {\"item\": \"equipment_works:infused_alloy_pickaxe\"}}, \"result\": {\"id\": \"" + recipe[2] + "\"}}");
		level.getRecipeManager().load(pack);
		assertEquals(Items.GLASS, craft(new ItemStack(Items.GLOWSTONE_DUST), new ItemStack(Items.DIAMOND)).getItem());
		// The mirrored order must not match the exact recipe.
		assertTrue(craft(new ItemStack(Items.DIAMOND), new ItemStack(Items.GLOWSTONE_DUST)).isEmpty());
		ItemStack worn = stack("infused_alloy_pickaxe");
		worn.setDamageValue(12);
		// The upgrade result keeps the worn pickaxe's damage of 12.
		assertEquals(12, craft(worn, new ItemStack(Items.DIAMOND)).getDamageValue());
	}
}
