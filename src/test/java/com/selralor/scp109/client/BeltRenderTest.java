/*
 * Checks the curio renderer registered for the infinite canteen. With a humanoid parent model it
 * makes exactly one FIXED item draw, placed by the body part's offset and tilt, a fixed hip
 * offset, a walk sway and a 0.42 scale, and it leaves the pose stack as it found it. With any
 * other model it draws nothing. Draws are read back from the client item renderer, which records
 * each request together with a copy of the pose at that moment.
 */
package com.selralor.scp109.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selralor.scp109.ModWorld;
import com.selralor.scp109.registry.ModItems;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/** J22: the worn canteen is drawn at the right hip on the body part, swaying with the walk. */
class BeltRenderTest extends ModWorld {

    @Test
    void drawsOnHumanoidBodyOnly() {
        ItemStack canteen = new ItemStack(ModItems.INFINITE_CANTEEN.get());
        ICurioRenderer renderer = CuriosRendererRegistry.getRenderer(canteen.m_41720_()).orElseThrow();
        SlotContext slot = new SlotContext("belt", player, 0, false, true);
        MultiBufferSource buffers = new MultiBufferSource() {};
        // The item renderer belongs to a singleton shared by every test, so its recorded draws are
        // cleared before counting.
        List<ItemRenderer.Draw> draws = Minecraft.m_91087_().m_91291_().draws;
        draws.clear();

        HumanoidModel<LivingEntity> model = new HumanoidModel<>();
        // The body part moves by pixels divided by 16, so 3.2 becomes 0.2 and the expected y is 2
        // + 0.2 = 2.2.
        model.f_102810_.y = 3.2F;
        model.f_102810_.xRot = 0.5F;
        RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> humanoid = () -> model;
        PoseStack poses = new PoseStack();
        poses.m_85837_(1, 2, 3);
        // The 2.0 and 0.5 after the light value feed the sway computed below.
        renderer.render(canteen, slot, poses, humanoid, buffers, 0xF000F0, 2.0F, 0.5F, 0, 0, 0, 0);

        // The sway in degrees is sin(2.0 × 0.6662) × 8 × 0.5 ≈ 0.9717 × 4 ≈ 3.89, which is about
        // 0.068 radians.
        float sway = (float) Math.toRadians(Math.sin(2.0 * 0.6662) * 8 * 0.5);
        Matrix4f expected = new Matrix4f().translate(1, 2.2F, 3).rotateX(0.5F)
                .translate(-0.3F, 0.62F, 0.02F).rotateZ((float) Math.PI).rotateY((float) Math.PI / 2)
                .rotateX(sway).scale(0.42F);
        assertEquals(1, draws.size());
        ItemRenderer.Draw draw = draws.get(0);
        assertSame(canteen, draw.stack());
        assertEquals(ItemDisplayContext.FIXED, draw.context());
        assertEquals(0xF000F0, draw.light());
        assertEquals(OverlayTexture.f_118083_, draw.overlay());
        assertTrue(expected.equals(draw.pose(), 1e-5F), () -> "drawn at\n" + draw.pose() + "expected\n" + expected);
        // An unchanged stack shows that every push inside render was popped again.
        assertTrue(new Matrix4f().translate(1, 2, 3).equals(poses.pose(), 1e-6F));

        RenderLayerParent<LivingEntity, EntityModel<LivingEntity>> other = () -> new EntityModel<>() {};
        renderer.render(canteen, slot, new PoseStack(), other, buffers, 0xF000F0, 2.0F, 0.5F, 0, 0, 0, 0);
        assertEquals(1, draws.size());
    }
}
