// Stand-in for the host (Minecraft): a melon/pumpkin stem.
package net.minecraft.world.level.block;

public class StemBlock extends BushBlock {
    public StemBlock(Properties properties) {
        super(properties);
    }
}
