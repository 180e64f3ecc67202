/*
 * One block class serves every machine kind, set by its kind field. Each placed block gets a
 * FactoryEntity that is ticked only on the server. Placing records the placer as owner and takes
 * the solar power value from the item. Right-click inserts a crystal, opens the menu, takes the
 * crystal back or switches a chunk loader, and removal releases the chunk loader.
 */
package dev.telsaria;

import dev.telsaria.TelsaRia.Kind;
import dev.telsaria.solar.SolarShieldItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class FactoryBlock extends Block implements EntityBlock {
    public final Kind kind;

    public FactoryBlock(Kind kind) {
        super(Properties.of().strength(3F));
        this.kind = kind;
    }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new FactoryEntity(pos, state); }

    @Override public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Client levels get no ticker. The server ticker casts without checking the type, which
        // relies on newBlockEntity always creating a FactoryEntity.
        return level.isClientSide ? null : (tickLevel, pos, tickState, machine) -> ((FactoryEntity) machine).tick();
    }

    @Override public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Does nothing when no FactoryEntity is at the position.
        if (!(level.getBlockEntity(pos) instanceof FactoryEntity machine)) return;
        machine.owner = placer.getUUID();
        // Power comes from the placed stack; solarItem on the entity writes it back into a new
        // stack.
        machine.power = SolarShieldItem.power(stack);
    }

    // A crystal goes into an empty chunk loader.
    @Override protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        var machine = (FactoryEntity) level.getBlockEntity(pos);
        // Any other item, kind, or an occupied slot falls through to the no-item use below.
        if (kind != Kind.CHUNK_LOADER || !(stack.getItem() instanceof PowerCrystal) || !machine.items.getStackInSlot(0).isEmpty())
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // Only a server player allowed to use this position inserts; split(1) moves one crystal
        // out of the held stack. The result is success either way.
        if (player instanceof ServerPlayer user && Access.mayUse(user, user.serverLevel(), pos)) {
            machine.items.setStackInSlot(0, stack.split(1));
            // sync saves and sends a block update, so clients see the new slot contents.
            machine.sync();
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // These three kinds have no use action, so the click passes on.
        if (kind == Kind.HARVESTER || kind == Kind.SHIELD || kind == Kind.SUN) return InteractionResult.PASS;
        // The client only reports success; the server does the work below.
        if (!(player instanceof ServerPlayer user)) return InteractionResult.SUCCESS;
        // Use fails for a player not allowed to interact at this position.
        if (!Access.mayUse(user, user.serverLevel(), pos)) return InteractionResult.FAIL;
        var machine = (FactoryEntity) level.getBlockEntity(pos);
        // The block position goes into the open-menu buffer for the client-side menu.
        if (kind != Kind.CHUNK_LOADER) user.openMenu(machine, buf -> buf.writeBlockPos(pos));
        else if (player.isShiftKeyDown()) player.getInventory().placeItemBackInInventory(machine.items.extractItem(0, 1, false));
        else {
            // A plain use switches the chunk loader on or off and syncs the change.
            machine.running = !machine.running;
            machine.sync();
        }
        return InteractionResult.CONSUME;
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Runs only when the block itself changes, not for a new state of the same block. The
        // entity is read before super, which removes it.
        if (!state.is(newState.getBlock())) ((FactoryEntity) level.getBlockEntity(pos)).chunkLoader.release();
        super.onRemove(state, level, pos, newState, moved);
    }
}
