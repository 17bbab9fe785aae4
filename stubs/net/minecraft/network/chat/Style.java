// Stand-in for the host (Minecraft): text style; no job reads styles, so it keeps none.
package net.minecraft.network.chat;

public class Style {
    public Style m_131155_(Boolean italic) {
        return this;
    }
}
