// Stand-in for the host (Minecraft): context of placing a block; the clicked block is replaced when it can be.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.getHitResult());
        BlockPos clicked = super.m_8083_();
        this.replaceClicked = m_43725_().m_8055_(clicked).m_247087_();
        this.pos = replaceClicked ? clicked : clicked.m_121945_(m_43719_());
    }

    @Override
    public BlockPos m_8083_() { return pos; }

    public boolean canPlace() { return replaceClicked || m_43725_().m_8055_(pos).m_247087_(); }
}
