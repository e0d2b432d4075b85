// Stand-in for Forge's EntityRenderersEvent: layer definitions and renderers go to the client as they are registered.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
			Minecraft.m_91087_().layerDefinitions.put(layer, supplier.get());
		}
	}

	/**
	 * Each renderer is made at once with an empty context; Minecraft keeps the provider and builds
	 * renderers later on resource reload.
	 */
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			Minecraft.m_91087_().entityRenderers.put(type, provider.create(new EntityRendererProvider.Context()));
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
			Minecraft.m_91087_().blockEntityRenderers.put(type, provider.create(new BlockEntityRendererProvider.Context()));
		}
	}
}
