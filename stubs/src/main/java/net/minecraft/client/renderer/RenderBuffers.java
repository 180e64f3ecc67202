// Stand-in for the game.
package net.minecraft.client.renderer;
public class RenderBuffers {
	MultiBufferSource.BufferSource source = new MultiBufferSource.BufferSource();
	public MultiBufferSource.BufferSource bufferSource() { return source; }
}
