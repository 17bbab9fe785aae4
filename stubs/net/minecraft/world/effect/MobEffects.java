// Stand-in for the host (Minecraft): vanilla effects, registered as minecraft:<name>.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public final class MobEffects {
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL)
            .m_19472_(Attributes.f_22279_, "2c8d5bb4-4e0a-4b55-9c6e-7d2f0a3e1101", 0.2, Operation.MULTIPLY_TOTAL);
    public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL)
            .m_19472_(Attributes.f_22279_, "2c8d5bb4-4e0a-4b55-9c6e-7d2f0a3e1102", -0.15, Operation.MULTIPLY_TOTAL);
    public static final MobEffect f_19598_ = reg("haste", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19599_ = reg("mining_fatigue", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19604_ = reg("nausea", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19612_ = reg("hunger", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL)
            .m_19472_(Attributes.f_22281_, "2c8d5bb4-4e0a-4b55-9c6e-7d2f0a3e1103", -4.0, Operation.ADDITION);
    public static final MobEffect f_19614_ = reg("poison", MobEffectCategory.HARMFUL);

    private MobEffects() {}

    private static MobEffect reg(String name, MobEffectCategory category) {
        MobEffect effect = new MobEffect(category, 0);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
