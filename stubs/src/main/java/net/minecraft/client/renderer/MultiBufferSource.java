// Stand-in for the game.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);
	class BufferSource implements MultiBufferSource {
		Map<RenderType, VertexConsumer> buffers = new HashMap<>();
		public List<String> drawn = new ArrayList<>();
		public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new VertexConsumer()); }
		public void endBatch(RenderType type) { VertexConsumer batch = buffers.remove(type); if (batch != null) drawn.addAll(batch); }
	}
}
