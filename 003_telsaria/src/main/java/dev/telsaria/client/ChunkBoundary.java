/*
 * Client-only render hook that outlines a chunk in the world while the player holds the
 * chunk_loader item in either hand. It draws after translucent blocks, and only with no screen
 * open and the GUI shown. The chunk is the one holding the block a placement would target, or the
 * player's own chunk when no block is aimed at. The box reaches 16 blocks above and below the
 * player, clamped to the build height.
 */
package dev.telsaria.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.telsaria.TelsaRia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "factory_works", value = Dist.CLIENT)
public final class ChunkBoundary {
    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null || mc.screen != null || mc.options.hideGui) {
            return;
        }
        Item loader = TelsaRia.CONTENT.get("chunk_loader").get();
        if (!mc.player.getMainHandItem().is(loader) && !mc.player.getOffhandItem().is(loader)) {
            return;
        }

        // BlockPlaceContext.getClickedPos yields the aimed block itself if it can be replaced,
        // otherwise the block beside the hit face; the main hand is preferred when both hands hold
        // the loader.
        BlockPos origin = mc.hitResult instanceof BlockHitResult hit && hit.getType() == HitResult.Type.BLOCK
                ? new BlockPlaceContext(mc.player, mc.player.getMainHandItem().is(loader) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, mc.player.getMainHandItem().is(loader) ? mc.player.getMainHandItem() : mc.player.getOffhandItem(), hit).getClickedPos()
                : mc.player.blockPosition();
        // With radius 0 the loops below draw exactly one chunk.
        int radius = 0;
        // An arithmetic shift floors toward negative infinity, so block x 37 gives chunk 2 and
        // block x -1 gives chunk -1.
        int centreX = origin.getX() >> 4;
        int centreZ = origin.getZ() >> 4;
        Vec3 camera = event.getCamera().getPosition();
        PoseStack pose = event.getPoseStack();
        pose.pushPose();
        // The pose is shifted by the negated camera position so the boxes can be given in world
        // coordinates.
        pose.translate(-camera.x, -camera.y, -camera.z);
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        VertexConsumer lines = buffers.getBuffer(RenderType.lines());
        // With the player at y 70 the box spans 54 to 86, unless the world limits cut it short.
        double low = Math.max(mc.level.getMinBuildHeight(), mc.player.getY() - 16);
        double high = Math.min(mc.level.getMaxBuildHeight(), mc.player.getY() + 16);
        for (int x = centreX - radius; x <= centreX + radius; x++) {
            for (int z = centreZ - radius; z <= centreZ + radius; z++) {
                LevelRenderer.renderLineBox(pose, lines, new AABB(x * 16, low, z * 16, x * 16 + 16, high, z * 16 + 16), 0.65F, 0.35F, 1F, 0.60F);
            }
        }
        pose.popPose();
        // The line buffer is flushed right away so the box is drawn in this pass.
        buffers.endBatch(RenderType.lines());
    }
}
