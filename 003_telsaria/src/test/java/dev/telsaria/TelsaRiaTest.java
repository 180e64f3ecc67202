/*
 * JUnit tests that load the mods once, start a single-player world and drive the machines through
 * the shared player, server ticks and menu screens. Every test uses the same level and player, so
 * each one works at its own positions. The helpers place a machine by using its item, bind a
 * crystal by using it, and tick the server.
 */
package dev.telsaria;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.*;

class TelsaRiaTest {
	static ServerPlayer client;
	static ServerLevel level;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(Path.of("target"), Path.of("target/mods"), "pocket_planets");
		client = Minecraft.getInstance().startSingleplayer("Dev");
		level = client.serverLevel();
	}

	/** The client player uses what is in hand on the top of the block below pos. */
	static void use(ItemStack held, BlockPos pos) {
		client.setItemInHand(InteractionHand.MAIN_HAND, held);
		// The hit targets the UP face of the block below pos. A placed block therefore lands at
		// pos, and use(EMPTY, pos.above()) clicks the machine at pos.
		client.gameMode.useItemOn(client, held, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos.offset(0, -1, 0), false));
	}

	static ItemStack item(String name) { return new ItemStack(TelsaRia.CONTENT.get(name).get()); }

	static FactoryEntity place(String name, BlockPos pos) {
		use(item(name), pos);
		return (FactoryEntity) level.getBlockEntity(pos);
	}

	/** The client player holds a power crystal bound to itself. */
	static ItemStack crystal() {
		client.setItemInHand(InteractionHand.MAIN_HAND, item("power_crystal"));
		// This runs PowerCrystal.use, which writes the player as Owner and authorises it.
		client.gameMode.useItem(client, client.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
		return client.getItemInHand(InteractionHand.MAIN_HAND);
	}

	static void ticks(int count) {
		// One call is one server tick, so 1200 calls make a minute at 20 ticks per second.
		for (int i = 0; i < count; i++) client.server.tickServer();
	}

	@Test
	void startsRegistersAndSavesMachines() {
		TelsaRia.CONTENT.values().forEach(holder -> assertNotNull(holder.get()));
		BlockPos pos = new BlockPos(0, 0, 100);
		FactoryEntity machine = place("atomic_machine", pos);
		assertEquals(client.getUUID(), machine.owner);
		assertEquals(32, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).fill(new FluidStack(Liquids.SOUP.get(), 32), FluidAction.EXECUTE));
		machine.running = true;
		machine.energy.receiveEnergy(700, false);
		machine.items.setStackInSlot(1, new ItemStack(Items.GLOWSTONE_DUST, 3));
		machine.atomic.learned.add("minecraft:glowstone");
		FactoryEntity copy = new FactoryEntity(pos, machine.getBlockState());
		// Saves the machine and loads it into a fresh entity; all six values compared must survive
		// the round trip.
		copy.loadWithComponents(machine.saveWithoutMetadata(null), null);
		assertEquals(List.of(true, 32, 700, 3, List.of("minecraft:glowstone"), client.getUUID()),
				List.of(copy.running, copy.fluid.getFluidAmount(), copy.energy.getEnergyStored(), copy.items.getStackInSlot(1).getCount(), copy.atomic.learned, copy.owner));
	}

	@Test
	void atomicMachineLearnsAndRebuildsFromSoup() {
		FactoryEntity machine = place("atomic_machine", new BlockPos(4, 0, 100));
		AtomicState atomic = machine.atomic;
		machine.items.setStackInSlot(1, new ItemStack(Items.GLOWSTONE_DUST, 2));
		atomic.inputRunning = true;
		assertEquals(AtomicState.Status.POWER, atomic.status(false));
		machine.energy.receiveEnergy(100_000, false);
		ticks(400);
		assertEquals(List.of("minecraft:glowstone_dust"), atomic.learned);
		// Expects two dust to leave 64 soup after 400 ticks.
		assertEquals(64, machine.fluid.getFluidAmount());
		atomic.inputRunning = false;
		atomic.outputRunning = true;
		atomic.select("minecraft:glowstone_dust");
		ticks(400);
		// Expects both dust rebuilt into slot 2 and status(true) to be SOUP.
		assertEquals(2, machine.items.getStackInSlot(2).getCount());
		assertEquals(AtomicState.Status.SOUP, atomic.status(true));
	}

	@Test
	void atomicScreenShowsLanesAndSelectsOnTheSecondPage() {
		FactoryEntity machine = place("atomic_machine", new BlockPos(8, 0, 100));
		// 20 entries give pages 0 and 1, since (20 - 1) / 18 = 1.
		for (int i = 0; i < 20; i++) machine.atomic.learned.add("minecraft:x" + i);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.width = 800;
		minecraft.height = 600;
		use(ItemStack.EMPTY, new BlockPos(8, 1, 100));
		var screen = minecraft.screen;
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.toString().contains("text Resume"));
		// An 800 by 600 window fits the 380 by 288 image at scale 1, so the screen sits at left
		// 210 and top 156.
		int left = (800 - 380) / 2, top = (600 - 288) / 2;
		// The first click steps to page 1, so the second one, on the second entry slot, selects 1
		// * 18 + 1 = entry 19.
		screen.mouseClicked(left + 344 + 5, top + 140 + 5, 0);
		screen.mouseClicked(left + 252 + 18 + 5, top + 68 + 5, 0);
		assertEquals("minecraft:x19", machine.atomic.selected);
		// Toggles inputRunning, after which the label is expected to read Pause instead of Resume.
		screen.mouseClicked(left + 168 + 5, top + 54 + 5, 0);
		graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		assertTrue(machine.atomic.inputRunning);
		assertTrue(graphics.drawn.toString().contains("text Pause "), graphics.drawn::toString);
	}

	@Test
	void chunkLoaderForcesItsChunkWhilePaidInFeXpOrTheOwnersXp() {
		BlockPos pos = new BlockPos(0, 0, 200);
		FactoryEntity loader = place("chunk_loader", pos);
		use(crystal(), pos.above());
		use(ItemStack.EMPTY, pos.above());
		loader.energy.receiveEnergy(2000, false);
		level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).fill(new FluidStack(Liquids.XP.get(), 2), FluidAction.EXECUTE);
		client.giveExperiencePoints(2);
		long chunk = new net.minecraft.world.level.ChunkPos(pos).toLong();
		// Each of three 1200-tick periods must keep the chunk forced; afterwards FE, XP fluid and
		// the owner's XP are expected at 0.
		for (int paid = 0; paid < 3; paid++) {
			ticks(1200);
			assertEquals(java.util.Set.of(chunk), level.forcedChunks);
		}
		assertEquals(List.of(0, 0, 0), List.of(loader.energy.getEnergyStored(), loader.xp.getFluidAmount(), (int) PowerCrystal.xp(client)));
		// A fourth, unpaid period releases the chunk, and new owner XP forces it again within one
		// tick.
		ticks(1200);
		assertTrue(level.forcedChunks.isEmpty());
		client.giveExperiencePoints(100);
		ticks(1);
		assertFalse(level.forcedChunks.isEmpty());
		use(ItemStack.EMPTY, pos.above());
		ChunkLoader.TICKETS.reload(level);
		assertTrue(level.forcedChunks.isEmpty());
	}

	@Test
	void chunkBoundaryDrawsTheChunkOfTheAimedPlacement() {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setScreen(null);
		// Aims at the top of (20, -1, 40), so placement would be at (20, 0, 40), in the chunk
		// spanning x 16 to 32 and z 32 to 48.
		minecraft.hitResult = new BlockHitResult(new Vec3(20, 0, 40), Direction.UP, new BlockPos(20, -1, 40), false);
		var drawn = minecraft.renderBuffers().bufferSource().drawn;
		client.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		minecraft.renderLevel(new Camera(Vec3.ZERO));
		assertEquals(List.of(), drawn);
		client.setItemInHand(InteractionHand.MAIN_HAND, item("chunk_loader"));
		minecraft.renderLevel(new Camera(Vec3.ZERO));
		assertEquals(List.of(new AABB(16, -16, 32, 32, 16, 48).toString()), drawn);
	}

	@Test
	void planetPaymentDebitsLiveXpOrTheOfflineMirror() {
		ServerPlayer owner = new ServerPlayer(client.server, "Owner");
		client.server.getPlayerList().placeNewPlayer(owner);
		owner.experienceLevel = 2;
		// At level 2 the player has 16 points. A level-2 request is expected to fail and a level-1
		// request for 8 points to succeed, leaving 8.
		assertFalse(PlanetIntegration.pay(client.server, owner.getUUID(), 2, 1, false));
		assertTrue(PlanetIntegration.pay(client.server, owner.getUUID(), 1, 8, false));
		assertEquals(8, PowerCrystal.xp(owner));
		// Only the authorisation matters here, since use tags the stack in hand rather than the
		// one passed.
		owner.gameMode.useItem(owner, item("power_crystal"), InteractionHand.MAIN_HAND);
		client.server.getPlayerList().remove(owner);
		// Offline, payment draws on the mirrored 8: paying 5 leaves 3, which is too little for a
		// second 5.
		assertTrue(PlanetIntegration.pay(client.server, owner.getUUID(), 0, 5, false));
		assertFalse(PlanetIntegration.pay(client.server, owner.getUUID(), 0, 5, false));
		var saved = PlayerMirrors.load(PlayerMirrors.get(client.server).save(new net.minecraft.nbt.CompoundTag(), null), null);
		assertEquals(List.of(true, 3L), List.of(saved.authorisedOffline(owner.getUUID()), saved.balance(owner.getUUID())));
		client.server.getPlayerList().placeNewPlayer(owner);
		// Rejoining applies 3 - 8 = -5, leaving 3.
		assertEquals(3, PowerCrystal.xp(owner));
	}

	@Test
	void pocketPlanetsPaysThroughTheCrystalAndSuspendsLoaders() {
		FactoryEntity loader = place("chunk_loader", new BlockPos(0, 0, 300));
		ItemStack crystal = crystal();
		loader.items.setStackInSlot(0, crystal);
		loader.running = true;
		client.giveExperiencePoints(10 - (int) PowerCrystal.xp(client));
		ticks(1);
		assertTrue(dev.cyvaren.PlanetPower.pay(client.server, crystal, 0, 3, false));
		// Expects 5 of the 10 points left after the 3-point payment and a tick with the loader
		// running.
		assertEquals(5, PowerCrystal.xp(client));
		dev.cyvaren.PlanetUpkeep.suspend(level);
		assertTrue(level.forcedChunks.isEmpty());
	}
}
