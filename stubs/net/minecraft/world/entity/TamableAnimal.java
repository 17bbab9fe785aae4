// Stand-in for the host (Minecraft): an animal that can be tamed; a tamed one sits or stands when clicked.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends LivingEntity {
    private boolean tame;
    public boolean sitting;

    public TamableAnimal(Level level) {
        super(level);
    }

    public boolean m_21824_() { return tame; }

    public void setTame(boolean tame) { this.tame = tame; }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (!tame) return InteractionResult.PASS;
        sitting = !sitting;
        return InteractionResult.CONSUME;
    }
}
