// Stand-in for the host (Minecraft): vanilla effects, registered as minecraft:<name>.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ten effects, each built with no modifiers, so unlike Minecraft, speed, slowness and weakness
 * change no attribute.
 */
public final class MobEffects {
    public static final MobEffect f_19596_ = reg("speed");
    public static final MobEffect f_19597_ = reg("slowness");
    public static final MobEffect f_19598_ = reg("haste");
    public static final MobEffect f_19599_ = reg("mining_fatigue");
    public static final MobEffect f_19604_ = reg("nausea");
    public static final MobEffect f_19605_ = reg("regeneration");
    public static final MobEffect f_19610_ = reg("blindness");
    public static final MobEffect f_19612_ = reg("hunger");
    public static final MobEffect f_19613_ = reg("weakness");
    public static final MobEffect f_19614_ = reg("poison");

    private MobEffects() {}

    private static MobEffect reg(String name) {
        MobEffect effect = new MobEffect(null, 0);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
