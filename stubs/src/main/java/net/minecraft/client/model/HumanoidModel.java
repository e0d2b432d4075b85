// Stand-in for Minecraft's HumanoidModel: head, body, arms and legs; the head turns with yaw and pitch, and the arms and legs swing with the limb swing amount.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart body;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;
	public ArmPose f_102815_ = ArmPose.EMPTY;
	public ArmPose f_102816_ = ArmPose.EMPTY;

	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		body = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		rightLeg = root.m_171324_("right_leg");
		leftLeg = root.m_171324_("left_leg");
	}

	/** The humanoid mesh, its boxes grown by the deformation (armour layers draw just outside the body). */
	public static MeshDefinition createMesh(CubeDeformation deformation) {
		// Takes no y offset and adds no hat part or texture offsets, unlike Minecraft's
		// createMesh.
		MeshDefinition mesh = new MeshDefinition();
		var root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4, -8, -4, 8, 8, 8, deformation), PartPose.m_171419_(0, 0, 0));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, 0, -2, 8, 12, 4, deformation), PartPose.m_171419_(0, 0, 0));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171488_(-3, -2, -2, 4, 12, 4, deformation), PartPose.m_171419_(-5, 2, 0));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171488_(-1, -2, -2, 4, 12, 4, deformation), PartPose.m_171419_(5, 2, 0));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.m_171419_(-1.9F, 12, 0));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.m_171419_(1.9F, 12, 0));
		return mesh;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turn and limb swing are set here, while Minecraft also applies crouching,
		// riding, attacks and the arm poses, which this stub never reads.
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		f_102811_.f_104203_ = swing;
		f_102812_.f_104203_ = -swing;
		rightLeg.f_104203_ = -1.4F * swing;
		leftLeg.f_104203_ = 1.4F * swing;
		f_102811_.f_104204_ = 0;
		f_102812_.f_104204_ = 0;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		for (ModelPart part : new ModelPart[] {f_102808_, body, f_102811_, f_102812_, rightLeg, leftLeg})
			part.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}

	public enum ArmPose {
		EMPTY, BOW_AND_ARROW
	}
}
