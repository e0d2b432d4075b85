/*
 * Humanoid model for DraugrEntity that lets the parent m_6973_ pose the body first and then
 * overrides both arm poses. When m_6117_ is true and the stack from m_21205_ matches
 * Items.f_42411_, one arm is set to BOW_AND_ARROW and both arms are re-aimed relative to
 * f_102808_. Otherwise both arm poses are reset to EMPTY.
 */
package com.ixnofen.client.model;

import net.ixnofen.entity.DraugrEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Items;

public class DraugrModel extends HumanoidModel<DraugrEntity> {
    public DraugrModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(DraugrEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Runs first so the arm angles written below replace whatever the parent set, and so
        // f_102808_ already holds this call's values when it is read.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        if (entity.m_6117_() && entity.m_21205_().m_150930_(Items.f_42411_)) {

            // m_5737_ picks the side: RIGHT puts BOW_AND_ARROW on f_102816_ and makes f_102811_
            // the main arm, and any other value mirrors both choices.
            boolean rightHanded = entity.m_5737_() == HumanoidArm.RIGHT;


            this.f_102816_ = rightHanded ? HumanoidModel.ArmPose.BOW_AND_ARROW : HumanoidModel.ArmPose.EMPTY;
            this.f_102815_ = rightHanded ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.BOW_AND_ARROW;


            ModelPart mainArm = rightHanded ? this.f_102811_ : this.f_102812_;
            ModelPart offArm  = rightHanded ? this.f_102812_ : this.f_102811_;


            // The sign follows the side so the two layouts mirror each other: -0.1F when
            // right-handed and 0.1F otherwise. The off arm's 0.4F and -0.4F follow the same rule.
            float angle = rightHanded ? -0.1F : 0.1F;


            mainArm.f_104204_ = angle + this.f_102808_.f_104204_;  // Side-to-side
            // Both arms track f_102808_. If its f_104203_ is 0.2F, the main arm gets -1.5707964F +
            // 0.2F ≈ -1.371F and the off arm gets -1.5F + 0.2F = -1.3F.
            mainArm.f_104203_ = -1.5707964F + this.f_102808_.f_104203_; // Up-down

            offArm.f_104204_ = (rightHanded ? 0.4F : -0.4F) + this.f_102808_.f_104204_;
            offArm.f_104203_ = -1.5F + this.f_102808_.f_104203_;

        } else {

            // Both poses are reset on every call outside the branch above, so a BOW_AND_ARROW pose
            // does not stay once the condition stops holding.
            this.f_102816_ = HumanoidModel.ArmPose.EMPTY;
            this.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        }
    }
}
