// Stand-in for the host (Minecraft): an animal that can be tamed.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends LivingEntity {
    private boolean tame;

    public TamableAnimal(Level level) {
        super(level);
        setSize(0.6F, 0.85F);
    }

    public boolean m_21824_() { return tame; }

    public void setTame(boolean tame) { this.tame = tame; }
}
