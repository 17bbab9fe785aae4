// Stand-in for the host (Minecraft): cocoa.
package net.minecraft.world.level.block;

public class CocoaBlock extends HorizontalDirectionalBlock {
    public CocoaBlock(Properties properties) {
        super(properties);
    }
}
