// Stand-in for the host (Minecraft): a fluid with a source form (water).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public FluidState m_76068_(boolean falling) {
        return defaultFluidState();
    }
}
