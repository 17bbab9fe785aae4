/*
 * Draws a canteen worn in a Curios slot onto the wearer's body. register ties a
 * CanteenBeltRenderer factory to the infinite canteen item, so only that item gets this render.
 * Each render call then attaches the item to the humanoid body part, offsets, turns and shrinks
 * it, and draws it as a fixed-context item model. The transforms sit between a matched opening and
 * closing call on the pose stack.
 */
package com.selralor.scp109.compat;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.selralor.scp109.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Client-side Curios integration.
 *
 * <p>Renders a worn canteen on the body whenever it occupies a Curios slot.
 */
public final class CuriosClientCompat {

    private CuriosClientCompat() {}

    public static void register() {
        // A new renderer is built through the constructor reference; none is shared here.
        CuriosRendererRegistry.register(ModItems.INFINITE_CANTEEN.get(), CanteenBeltRenderer::new);
    }

    /** A modest "strapped around the body" pose; intentionally simple, not per-model perfect. */
    public static class CanteenBeltRenderer implements ICurioRenderer {

        @Override
        public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack,
                SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> parent,
                MultiBufferSource buffers, int light, float limbSwing, float limbSwingAmount,
                float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

            // Wearers whose model is not a HumanoidModel draw nothing, because the pose needs its
            // body part.
            if (!(parent.m_7200_() instanceof HumanoidModel<?> model)) return;
            LivingEntity entity = slotContext.entity();

            poseStack.m_85836_();
            // Ride the body (and its swing animation) rather than the head.
            model.f_102810_.m_104299_(poseStack);
            poseStack.m_85837_(-0.30D, 0.62D, 0.02D); // over the right hip
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F)); // right side up
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F)); // point outward
            // The sway angle is sin(limbSwing * 0.6662) * 8 * limbSwingAmount, in the same unit as
            // the 180 and 90 above. Standing still gives 0, and at limbSwingAmount 0.5 it peaks at
            // ±4.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(
                    (float) Math.sin(limbSwing * 0.6662F) * 8F * limbSwingAmount));
            // A uniform 0.42 scale is applied last, after the offset, so it shrinks the model
            // without moving the hip anchor.
            poseStack.m_85841_(0.42F, 0.42F, 0.42F);

            // The entity's level and seed 0 are passed through, and the default overlay is used,
            // so no hurt tint is applied to the drawn item.
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, light,
                    OverlayTexture.f_118083_, poseStack, buffers, entity.m_9236_(), 0);
            poseStack.m_85849_();
        }
    }
}
