/*
 * Client-only registration that ties the two entity types to their renderers, and the three tomb
 * block entity types to their block entity renderers, when Forge fires RegisterRenderers on the
 * mod bus. It reads the RegistryObjects from IxnoFenModEntities and IxnoFenModBlockEntities, so
 * those entries must already be registered by then.
 */
package net.ixnofen.init;

import net.ixnofen.block.renderer.DraugrTombFloorTileRenderer;
import net.ixnofen.block.renderer.DraugrTombTileRenderer;
import net.ixnofen.block.renderer.FakeDraugrTombTileRenderer;
import net.ixnofen.client.renderer.DragonPriestRenderer;
import net.ixnofen.client.renderer.DraugrRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class IxnoFenModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(IxnoFenModEntities.DRAUGR.get(), DraugrRenderer::new);
		event.registerEntityRenderer(IxnoFenModEntities.DRAGON_PRIEST.get(), DragonPriestRenderer::new);
		// These factories ignore the supplied context and build each renderer with no arguments.
		event.registerBlockEntityRenderer(IxnoFenModBlockEntities.DRAUGR_TOMB.get(), context -> new DraugrTombTileRenderer());
		event.registerBlockEntityRenderer(IxnoFenModBlockEntities.DRAUGR_TOMB_FLOOR.get(), context -> new DraugrTombFloorTileRenderer());
		event.registerBlockEntityRenderer(IxnoFenModBlockEntities.FAKE_DRAUGR_TOMB.get(), context -> new FakeDraugrTombTileRenderer());
	}
}
