// Stand-in for Minecraft's LivingEntityRenderer, its hooks in the host's order: scale, setupAnim from the walk animation and head turn, the model through its texture's render type, the layers, then the name tag.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
		implements RenderLayerParent<T, M> {
	protected final M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	@Override
	public M getModel() {
		return model;
	}

	public boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		// Skips Minecraft's body rotation, upside-down flip and -1.501 lift, and does not
		// interpolate walk or head values by partialTick.
		m_7546_(entity, poseStack, partialTick);
		float limbSwing = entity.f_267362_.position;
		float limbSwingAmount = entity.f_267362_.speed;
		model.m_6973_(entity, limbSwing, limbSwingAmount, entity.f_19797_ + partialTick, entity.f_20885_ - entity.f_20883_, entity.m_146909_());
		// Minecraft changes this render type for invisible or glowing entities.
		model.m_7695_(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(m_5478_(entity))), light, 0, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers)
			layer.render(poseStack, buffer, light, entity, limbSwing, limbSwingAmount);
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
	}
}
