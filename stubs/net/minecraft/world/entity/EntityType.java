// Stand-in for the host (Minecraft): an entity type that makes new entities.
package net.minecraft.world.entity;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final Function<Level, T> factory;

    public EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.apply(level);
    }
}
