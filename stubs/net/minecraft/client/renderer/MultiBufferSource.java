// Stand-in for the host (Minecraft): render buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
