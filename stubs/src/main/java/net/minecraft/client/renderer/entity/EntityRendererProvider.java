// Stand-in for Minecraft's EntityRendererProvider and its Context, which bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		/**
		 * A new manager per context, whereas Minecraft's contexts share the game's model manager.
		 */
		private final ModelManager modelManager = new ModelManager();

		public ModelPart m_174023_(ModelLayerLocation layer) {
			var definition = Minecraft.m_91087_().layerDefinitions.get(layer);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return definition.bakeRoot();
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
