// Stand-in for the host (Forge): mod-bus event fired once per registry; registry is an IForgeRegistry or a ResourceKey.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final Object registry;

    public RegisterEvent(Object registry) {
        this.registry = registry;
    }

    public Object getRegistry() {
        return registry;
    }
}
