/*
 * Builds and draws a head-worn mask model for the dragon_priest_mod namespace on a 128 by 128
 * texture. createBodyLayer defines a tree of named parts: one root per body limb, an armor child
 * under each, and under the head a Mask part that holds nearly every textured box. The constructor
 * then fetches the same parts by name from the baked root, so the names in both methods must match
 * exactly. Rendering draws the six root parts, which carry their children with them, and animation
 * setup is empty, so each part keeps the pose it was built with.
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

public class ModelahzidalmaskEntity<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer; the renderer that registers createBodyLayer must use it again to
	 * look up the same baked root.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("dragon_priest_mod", "modelahzidalmask_entity"), "main");
	public final ModelPart bipedHead;
	public final ModelPart armorHead;
	public final ModelPart Mask;
	public final ModelPart coat;
	public final ModelPart part;
	public final ModelPart part2;
	public final ModelPart part3;
	public final ModelPart part4;
	public final ModelPart eye;
	public final ModelPart eye2;
	public final ModelPart ten4;
	public final ModelPart ten;
	public final ModelPart ten5;
	public final ModelPart ten6;
	public final ModelPart ten2;
	public final ModelPart ten3;
	public final ModelPart bipedBody;
	public final ModelPart armorBody;
	public final ModelPart bipedLeftArm;
	public final ModelPart armorLeftArm;
	public final ModelPart bipedRightArm;
	public final ModelPart armorRightArm;
	public final ModelPart bipedLeftLeg;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorLeftBoot;
	public final ModelPart bipedRightLeg;
	public final ModelPart armorRightLeg;
	public final ModelPart armorRightBoot;

	/**
	 * Each lookup reads from a part that is already assigned, so a parent's line must come before
	 * its children's lines. A name that does not match a string in createBodyLayer fails the
	 * lookup. The Cube_r parts are not stored in fields; they are still drawn through their
	 * parents.
	 */
	public ModelahzidalmaskEntity(ModelPart root) {
		this.bipedHead = root.m_171324_("bipedHead");
		this.armorHead = this.bipedHead.m_171324_("armorHead");
		this.Mask = this.armorHead.m_171324_("Mask");
		this.coat = this.Mask.m_171324_("coat");
		this.part = this.Mask.m_171324_("part");
		this.part2 = this.part.m_171324_("part2");
		this.part3 = this.Mask.m_171324_("part3");
		this.part4 = this.part3.m_171324_("part4");
		this.eye = this.Mask.m_171324_("eye");
		this.eye2 = this.eye.m_171324_("eye2");
		this.ten4 = this.Mask.m_171324_("ten4");
		this.ten = this.Mask.m_171324_("ten");
		this.ten5 = this.Mask.m_171324_("ten5");
		this.ten6 = this.ten5.m_171324_("ten6");
		this.ten2 = this.Mask.m_171324_("ten2");
		this.ten3 = this.Mask.m_171324_("ten3");
		// The body, arm and leg roots and their armor children hold no boxes, so they only pass on
		// their offsets; the two boots share a parent leg with the leg armor.
		this.bipedBody = root.m_171324_("bipedBody");
		this.armorBody = this.bipedBody.m_171324_("armorBody");
		this.bipedLeftArm = root.m_171324_("bipedLeftArm");
		this.armorLeftArm = this.bipedLeftArm.m_171324_("armorLeftArm");
		this.bipedRightArm = root.m_171324_("bipedRightArm");
		this.armorRightArm = this.bipedRightArm.m_171324_("armorRightArm");
		this.bipedLeftLeg = root.m_171324_("bipedLeftLeg");
		this.armorLeftLeg = this.bipedLeftLeg.m_171324_("armorLeftLeg");
		this.armorLeftBoot = this.bipedLeftLeg.m_171324_("armorLeftBoot");
		this.bipedRightLeg = root.m_171324_("bipedRightLeg");
		this.armorRightLeg = this.bipedRightLeg.m_171324_("armorRightLeg");
		this.armorRightBoot = this.bipedRightLeg.m_171324_("armorRightBoot");
	}

	/**
	 * Offsets and box sizes are in model pixels, and each texture offset is the corner of a box's
	 * UV patch. For example, the coat's first 9x10x1 box at (83, 19) uses a patch 2*(9+1)=20 wide
	 * and 1+10=11 tall, ending at x 103, which fits inside the 128 width passed at the end.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The pose lowers the mask 4.5 below the head pivot and turns it -1.5708 (about -π/2, a
		// quarter turn) about Y. As a result, boxes written near local x -7 end up along the
		// head's depth axis, not its width. Every part added under Mask inherits that turn.
		PartDefinition Mask = armorHead.m_171599_("Mask",
				CubeListBuilder.m_171558_()
						.m_171514_(62, 7).m_171488_(-6.5F, -15.0F, -3.5F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
						.m_171514_(68, 20).m_171488_(-6.0F, -13.4F, -4.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(68, 20).m_171488_(-6.0F, -13.4F, 3.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 20).m_171488_(-6.5F, -9.0F, 1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(56, 20).m_171488_(-6.5F, -9.0F, -3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(72, 38)
						.m_171488_(-7.0F, -7.0F, -2.25F, 1.0F, 2.0F, 1.7F, new CubeDeformation(0.0F))
						.m_171514_(73, 33)
						.m_171488_(-7.0F, -9.0F, -2.25F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.5F, 0.0F, 0.0F, -1.5708F, 0.0F));
		// The rotation 0.3927 (about π/8, 22.5 degrees) tilts this single box about X around its
		// own pivot, not about the mask's pivot.
		Mask.m_171599_("Cube_r1", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-6.4F, -6.0F, -1.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6F, -0.25F, 2.05F, 0.3927F, 0.0F, 0.0F));
		// Six boxes form an open shell around the head. Two 9x10x1 walls sit at z -5 and z 4, two
		// 1x10x8 walls at x -5 and x 4, and a 9x1x10 top at y -15.5, with one narrower 1x8x6 plate
		// outside at x 5.
		Mask.m_171599_("coat", CubeListBuilder.m_171558_()
				.m_171514_(83, 19).m_171488_(-5.0F, -14.5F, 4.0F, 9.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 20).m_171488_(-5.0F, -15.5F, -5.0F, 9.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 12).m_171488_(4.0F, -14.5F, -4.0F, 1.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(86, 14).m_171488_(5.0F, -12.5F, -3.0F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 19).m_171488_(-5.0F, -14.5F, -5.0F, 9.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 12).m_171488_(-5.0F, -14.5F, -4.0F, 1.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// part and its child part2 hold no boxes. part2's -6.1 z offset puts its pivot at z
		// 5.1-6.1=-1.0 in the mask's frame.
		PartDefinition part = Mask.m_171599_("part", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.8F, -12.75F, 5.1F));
		part.m_171599_("part2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -6.1F));
		// The -0.1 deformation shrinks each 1x2x1 box by 0.1 per side, drawing it 0.8x1.8x0.8 on
		// the same texture patch.
		PartDefinition part3 = Mask.m_171599_("part3",
				CubeListBuilder.m_171558_().m_171514_(63, 37)
						.m_171488_(-0.9F, -7.2F, 4.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171419_(-4.8F, -9.0F, -4.8F));
		// The rotations 0.7854 and -0.7854 are about ±π/4, tilting each box 45 degrees one way or
		// the other about X.
		part3.m_171599_("Cube_r2", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-0.9F, -4.9839F, 0.6839F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -2.6F, 3.0F, 0.7854F, 0.0F, 0.0F));
		part3.m_171599_("Cube_r3", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-0.9F, -0.4839F, -5.3839F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -3.0F, 12.15F, -0.7854F, 0.0F, 0.0F));
		part3.m_171599_("Cube_r4", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-0.9F, -5.691F, 1.391F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, 0.4F, 2.0F, 0.7854F, 0.0F, 0.0F));
		// The offset is relative to part3, so part4's pivot lands at z -4.8+13.75=8.95 in the
		// mask's frame, far from part3's first box.
		PartDefinition part4 = part3.m_171599_("part4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 13.75F));
		part4.m_171599_("Cube_r5", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-0.9F, -1.191F, -6.091F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, 0.0F, -0.35F, -0.7854F, 0.0F, 0.0F));
		// The eye boxes are two 1x1x2 boxes stacked 1.25 apart in y, spanning z -2.75 to -0.75.
		PartDefinition eye = Mask.m_171599_("eye",
				CubeListBuilder.m_171558_().m_171514_(62, 24)
						.m_171488_(-7.0F, -11.0F, -2.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 24).m_171488_(-7.0F, -12.25F, -2.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// eye2 repeats eye's two boxes, and because it is eye's child its 3.5 offset moves them to
		// z 0.75 to 2.75. That makes the pair symmetric about z 0.
		eye.m_171599_("eye2",
				CubeListBuilder.m_171558_().m_171514_(62, 24)
						.m_171488_(-7.0F, -11.0F, -2.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 24).m_171488_(-7.0F, -12.25F, -2.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 3.5F));
		// ten4, ten2, ten3 and ten6 hold no boxes and only set pivots; ten4 adds a 0.5, 1.25
		// shift.
		Mask.m_171599_("ten4", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.5F, 1.25F, 0.0F));
		PartDefinition ten = Mask.m_171599_("ten",
				CubeListBuilder.m_171558_().m_171514_(67, 34)
						.m_171488_(-6.5F, -7.0F, -4.0F, 1.0F, 2.0F, 1.7F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.5F));
		ten.m_171599_("Cube_r6", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-6.4F, -6.0F, -1.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1F, -0.25F, 0.3F, 0.3927F, 0.0F, 0.0F));
		// ten5 is shifted 5.5 along z. Its two children reuse one identical box with pivots 0.4
		// apart in x and 1.2 apart in z, both tilted -22.5 degrees, so they draw as two offset
		// copies.
		PartDefinition ten5 = Mask.m_171599_("ten5",
				CubeListBuilder.m_171558_().m_171514_(67, 34)
						.m_171488_(-6.5F, -7.0F, -3.7F, 1.0F, 2.0F, 1.7F, new CubeDeformation(0.0F)).m_171514_(79, 33)
						.m_171488_(-6.9F, -9.0F, -5.2F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(72, 38)
						.m_171488_(-6.9F, -7.0F, -4.9F, 1.0F, 2.0F, 1.7F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 5.5F));
		ten5.m_171599_("Cube_r7", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-6.5F, -4.8F, -5.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4F, 1.0F, -1.4F, -0.3927F, 0.0F, 0.0F));
		ten5.m_171599_("Cube_r8", CubeListBuilder.m_171558_().m_171514_(63, 37)
				.m_171488_(-6.5F, -4.8F, -5.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.0F, -0.2F, -0.3927F, 0.0F, 0.0F));
		ten5.m_171599_("ten6", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -1.75F));
		Mask.m_171599_("ten2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -0.3F));
		Mask.m_171599_("ten3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.2F, -0.2F));
		PartDefinition bipedBody = partdefinition.m_171599_("bipedBody", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		bipedBody.m_171599_("armorBody", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The arm roots sit 4 either side of centre and 2 down, and the leg roots 2 either side
		// and 12 down, while the head and body pivots stay at the origin.
		PartDefinition bipedLeftArm = partdefinition.m_171599_("bipedLeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.0F, 2.0F, 0.0F));
		bipedLeftArm.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition bipedRightArm = partdefinition.m_171599_("bipedRightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0F, 2.0F, 0.0F));
		bipedRightArm.m_171599_("armorRightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition bipedLeftLeg = partdefinition.m_171599_("bipedLeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
		bipedLeftLeg.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		bipedLeftLeg.m_171599_("armorLeftBoot", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition bipedRightLeg = partdefinition.m_171599_("bipedRightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		bipedRightLeg.m_171599_("armorRightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		bipedRightLeg.m_171599_("armorRightBoot", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The 128 by 128 here must be the real texture size, or every texture offset above maps to
		// the wrong region.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws the six root parts in turn with the same light, overlay and colour; each call also
	 * draws the part's whole subtree, which is how the Mask boxes reach the buffer through
	 * bipedHead.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bipedBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bipedLeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bipedRightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bipedLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bipedRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so no part is rotated or moved from its built pose by entity motion, head yaw or
	 * age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}
}
