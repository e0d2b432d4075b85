package net.ixnofen.client.renderer;

import com.ixnofen.client.model.DragonPriestModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.ixnofen.entity.DragonPriestEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class DragonPriestRenderer extends HumanoidMobRenderer<DragonPriestEntity, DragonPriestModel> {

    public DragonPriestRenderer(EntityRendererProvider.Context context) {
        super(context, new DragonPriestModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);

        // Add default armor rendering layers
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()));
    }

    /**
     * Keep the 1.15 scale in step with the 1.15f factor in DragonPriestEntity.m_6972_, so the
     * model and the entity size agree.
     */
    @Override
    protected void m_7546_(DragonPriestEntity entity, PoseStack poseStack, float partialTickTime) {
        // Scale the model up (115%)
        poseStack.m_85841_(1.15f, 1.15f, 1.15f);

        // Subtle bobbing/floating motion
        float baseHeight = -0.4f;  // Adjust this value based on your model's height
        // sin stays within ±0.15, so Y moves between -0.55 and -0.25. At 0.05 per tick, one full
        // cycle takes about 126 ticks.
        float bobAmplitude = 0.15f;  // How high/low it bobs
        float bobSpeed = 0.05f;     // Speed of the bob

        // Smooth sine wave motion using entity tick and partial tick for smooth animation
        float bobOffset = (float) Math.sin((entity.f_19797_ + partialTickTime) * bobSpeed) * bobAmplitude;

        // Apply the bob offset to the Y position
        poseStack.m_252880_(0, baseHeight + bobOffset, 0);
    }

    @Override
    protected void m_7649_(DragonPriestEntity entity, Component displayName, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The 1.0 raise sits between the calls before and after the super call, so only the
        // displayName drawing gets it.
        poseStack.m_85837_(0, 1.0, 0);
        super.m_7649_(entity, displayName, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(DragonPriestEntity entity) {
        // The texture flickers in 3-tick steps: ticks 0-2 show the invulnerable texture, 3-5 the
        // normal one, 6-8 the invulnerable one again. isInitialInvulnerable reads synced data, so
        // this works on the client.
        if (entity.isInitialInvulnerable() && (entity.f_19797_ / 3) % 2 == 0) {
            return new ResourceLocation("dragon_priest_mod:textures/entities/dragonpriest_invulnerable.png");
        }
        return new ResourceLocation("dragon_priest_mod:textures/entities/dragonpriest.png");
    }
}
