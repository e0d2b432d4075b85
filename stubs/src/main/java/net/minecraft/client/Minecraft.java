// Stand-in for Minecraft's client: the client player (a separate object from its server player), its connection, the model layers and renderers registered, and the game's resources, which must exist under assets/.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final ClientPacketListener connection = new ClientPacketListener();
	/**
	 * Only these three player layers exist here, while Minecraft bakes every vanilla layer.
	 */
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>(Map.of(
			ModelLayers.f_171162_, LayerDefinition.m_171565_(HumanoidModel.createMesh(new CubeDeformation(0)), 64, 64),
			ModelLayers.f_171164_, LayerDefinition.m_171565_(HumanoidModel.createMesh(new CubeDeformation(0.5F)), 64, 32),
			ModelLayers.f_171165_, LayerDefinition.m_171565_(HumanoidModel.createMesh(new CubeDeformation(1)), 64, 32)));
	public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
	public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : connection;
	}

	/**
	 * Minecraft has no such check and shows a missing texture instead of throwing.
	 */
	public ResourceLocation requireResource(ResourceLocation location) {
		if (getClass().getClassLoader().getResource("assets/" + location.namespace() + "/" + location.getPath()) == null)
			throw new IllegalStateException("Missing resource " + location);
		return location;
	}
}
