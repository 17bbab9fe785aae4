// Stand-in for the host (Minecraft): nether wart.
package net.minecraft.world.level.block;

public class NetherWartBlock extends BushBlock {
    public NetherWartBlock(Properties properties) {
        super(properties);
    }
}
