// Stand-in for Minecraft's RenderLayer: drawn after its renderer's model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

/**
 * Render lacks Minecraft's partial-tick, age and head-angle parameters.
 */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	public abstract void render(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount);
}
