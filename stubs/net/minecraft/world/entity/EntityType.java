// Stand-in for the host (Minecraft): an entity type that makes new entities.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public abstract class EntityType<T extends Entity> {
    @Nullable
    public abstract T m_20615_(Level level);
}
