/*
 * A client-only subscriber on the mod bus. When layer definitions are requested, it pairs each
 * listed model class's layer location with its createBodyLayer factory, so renderers can later
 * bake those models.
 */
package net.ixnofen.init;

import net.ixnofen.client.model.ModelahzidalmaskEntity;
import net.ixnofen.client.model.Modelancientnordhelmet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class IxnoFenModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelahzidalmaskEntity.LAYER_LOCATION, ModelahzidalmaskEntity::createBodyLayer);
		event.registerLayerDefinition(Modelancientnordhelmet.LAYER_LOCATION, Modelancientnordhelmet::createBodyLayer);
	}
}
