// Stand-in for the host (Minecraft): the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the sounds the mod plays, and none is registered in a sound registry, unlike
 * Minecraft, which registers every one.
 */
public class SoundEvents {
    public static final SoundEvent f_11678_ = of("item.armor.equip_leather");
    public static final SoundEvent f_11769_ = of("item.bottle.empty");
    public static final SoundEvent f_11770_ = of("item.bottle.fill");
    public static final SoundEvent f_11778_ = of("item.bucket.empty");
    public static final SoundEvent f_11911_ = of("entity.generic.drink");
    public static final SoundEvent f_11917_ = of("entity.generic.splash");
    public static final SoundEvent f_11918_ = of("entity.generic.swim");
    public static final SoundEvent f_11937_ = of("block.fire.extinguish");
    public static final Holder.Reference<SoundEvent> f_12209_ = holder("block.note_block.basedrum");
    public static final Holder.Reference<SoundEvent> f_12211_ = holder("block.note_block.bell");
    public static final SoundEvent f_12321_ = of("entity.player.burp");
    public static final SoundEvent f_12443_ = of("block.stone_pressure_plate.click_off");
    public static final SoundEvent f_12623_ = of("entity.wolf.shake");
    public static final SoundEvent f_144243_ = of("block.amethyst_block.chime");

    private static SoundEvent of(String path) {
        return new SoundEvent(new ResourceLocation("minecraft", path));
    }

    private static Holder.Reference<SoundEvent> holder(String path) {
        SoundEvent e = of(path);
        return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("sound_event")), e.getLocation()), e);
    }
}
