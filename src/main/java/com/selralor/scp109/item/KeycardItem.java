package com.selralor.scp109.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Level 3 Security Keycard.
 */
public class KeycardItem extends Item {

    public KeycardItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both lines are added on every call, whether or not a level is present, because the
        // nullable level argument is never read.
        tooltip.add(Component.m_237115_("tooltip.scp109.level3_keycard")
                .m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.scp109.level3_keycard.use")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
