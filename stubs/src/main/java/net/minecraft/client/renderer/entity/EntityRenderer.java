// Stand-in for Minecraft's EntityRenderer: draws the name tag, when there is one, half a block above the entity; the stand-in draws the tag as one vertex at its anchor, through the "name_tag" render type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (entity.getCustomName() != null)
			m_7649_(entity, entity.getCustomName(), poseStack, buffer, light);
	}

	protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		poseStack.m_85837_(0, entity.m_20206_() + 0.5, 0);
		var anchor = poseStack.last().transformPosition(new org.joml.Vector3f());
		buffer.getBuffer(new RenderType("name_tag", null)).vertex(anchor.x, anchor.y, anchor.z);
		poseStack.m_85849_();
	}
}
