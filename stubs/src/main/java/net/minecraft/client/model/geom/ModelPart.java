// Stand-in for Minecraft's ModelPart: boxes and children posed from their parent; rendering sends each box's eight corners, in model space, through the vertex consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	/**
	 * Has no xScale, yScale or zScale, unlike Minecraft's ModelPart.
	 */
	public float x, y, z;
	public float f_104203_, f_104204_, zRot;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		x = pose.x();
		y = pose.y();
		z = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		zRot = pose.zRot();
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Has no visible or skipDraw check, so every part draws, unlike Minecraft's.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		poseStack.m_85836_();
		poseStack.m_252880_(x / 16, y / 16, z / 16);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
		for (float[] c : cubes)
			for (int corner = 0; corner < 8; corner++) {
				Vector3f v = poseStack.last().transformPosition(c[(corner & 1) * 3] / 16, c[1 + (corner >> 1 & 1) * 3] / 16,
						c[2 + (corner >> 2) * 3] / 16, new Vector3f());
				consumer.vertex(v.x, v.y, v.z);
			}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
		poseStack.m_85849_();
	}
}
