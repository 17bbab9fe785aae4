// Stand-in for the host (Minecraft): a sweet berry bush.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends BushBlock {
    public SweetBerryBushBlock(Properties properties) {
        super(properties);
    }
}
