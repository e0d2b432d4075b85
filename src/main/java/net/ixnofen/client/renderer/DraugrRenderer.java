/*
 * Draws the draugr as a humanoid mob with a shadow radius of 0.5. Its DraugrModel is baked from
 * one vanilla model layer, and an armour layer takes inner and outer models from two more.
 */
package net.ixnofen.client.renderer;

import com.ixnofen.client.model.DraugrModel;

import net.ixnofen.entity.DraugrEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class DraugrRenderer extends HumanoidMobRenderer<DraugrEntity, DraugrModel> {
	public DraugrRenderer(EntityRendererProvider.Context context) {
		super(context, new DraugrModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<DraugrEntity>(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel<DraugrEntity>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(DraugrEntity entity) {
		// A new location is built on each call and is the same for every draugr.
		return new ResourceLocation("dragon_priest_mod:textures/entities/draugr.png");
	}
}
