// Stand-in for the host (Minecraft): a sign's block entity (front text, set by load).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();

    public SignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public SignText getFrontText() {
        return frontText;
    }

    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("front_text")) frontText = SignText.load(tag.m_128469_("front_text"));
    }
}
