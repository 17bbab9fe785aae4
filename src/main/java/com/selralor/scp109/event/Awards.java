/*
 * Looks up the advancement "scp109/<trigger>" on the server and awards its "done" criterion to the
 * player.
 */
package com.selralor.scp109.event;

import com.selralor.scp109.Scp109Mod;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.level.ServerPlayer;

/** Grants an SCP-109 advancement by name. */
public final class Awards {

    private Awards() {}

    public static void award(ServerPlayer player, String trigger) {
        Advancement adv = player.f_8924_.m_129889_().m_136041_(
                Scp109Mod.id("scp109/" + trigger));
        // Unknown names find no advancement and are skipped.
        if (adv != null) {
            player.m_8960_().m_135988_(adv, "done");
        }
    }
}
