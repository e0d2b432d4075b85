/*
 * Builds and draws a helmet on a 64 by 64 texture: an inflated head-sized box with two side
 * pieces, t1 and t2, attached as children of Head. createBodyLayer defines the parts and the
 * constructor fetches them by the same names. Rendering draws only Head, which carries both side
 * pieces, and animation setup does nothing.
 */
package net.ixnofen.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelancientnordhelmet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("dragon_priest_mod", "modelancientnordhelmet"), "main");
	public final ModelPart Head;
	public final ModelPart t1;
	public final ModelPart t2;

	/**
	 * The lookups must run parent first, and their names must match createBodyLayer's strings
	 * exactly.
	 */
	public Modelancientnordhelmet(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.t1 = this.Head.m_171324_("t1");
		this.t2 = this.Head.m_171324_("t2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// A deformation of 1.35 grows each side of the 8x8x8 box, so it draws 8+2*1.35=10.7 units
		// across, just outside a standard head.
		PartDefinition Head = partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 6)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.35F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// t1 sits 7.5 to one side and t2 7.9 to the other. Their small rotations are nearly mirror
		// images, with the y and z angles flipping sign.
		PartDefinition t1 = Head.m_171599_("t1", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(7.5F, -3.0F, 0.0F, 0.191F, -0.0182F, 0.1031F));
		t1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(49, 5)
				.m_171488_(-1.55F, -1.05F, -1.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.95F, 0.35F, -3.0F, 0.0F, 0.0F, -1.0734F));
		t1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(50, 2)
				.m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.75F, 0.0F, 0.0F, 0.0F, 0.48F));
		PartDefinition t2 = Head.m_171599_("t2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-7.9F, -2.8F, 0.0F, 0.1907F, 0.0217F, -0.1025F));
		// The call before the box turns on a setting for that box, and the call with false after
		// it turns the setting off again, so later boxes in the builder do not inherit it.
		t2.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(50, 2).m_171480_()
						.m_171488_(-3.55F, -1.05F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.95F, -1.65F, 0.0F, 0.0F, 0.0F, -0.4712F));
		t2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(49, 12)
				.m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.65F, 1.3F, -3.0F, 0.0F, 0.0F, -0.4625F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only Head is drawn; t1, t2 and their cube children are drawn as part of its subtree.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so the helmet never moves relative to where it is placed for rendering.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}
}
