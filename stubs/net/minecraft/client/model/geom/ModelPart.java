// Stand-in for the host (Minecraft): model part with its pose (offsets in pixels, angles in radians).
package net.minecraft.client.model.geom;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F)
            poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
    }
}
