/*
 * Humanoid model for DragonPriestEntity whose m_6973_ calls the parent unchanged except that
 * limbSwingAmount is multiplied by zero first, so the other pose inputs still reach the parent as
 * given.
 */
package com.ixnofen.client.model;

import net.ixnofen.entity.DragonPriestEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class DragonPriestModel extends HumanoidModel<DragonPriestEntity> {
    public DragonPriestModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(DragonPriestEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Disable walking animation
        float walkAnimationScale = 0.0F; // Set to 0 to disable the walking animation
        // Multiplying by 0.0F sends 0 to the parent for any finite limbSwingAmount; for example,
        // 0.8F becomes 0.0F.
        super.m_6973_(entity, limbSwing, limbSwingAmount * walkAnimationScale, ageInTicks, netHeadYaw, headPitch);
    }
    
}
