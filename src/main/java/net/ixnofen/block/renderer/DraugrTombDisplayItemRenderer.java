/*
 * GeckoLib item renderer for DraugrTombDisplayItem. It is built over a new DraugrTombDisplayModel
 * and draws with the render type that RenderType.m_110473_ makes from the model's texture.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.display.DraugrTombDisplayItem;
import net.ixnofen.block.model.DraugrTombDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DraugrTombDisplayItemRenderer extends GeoItemRenderer<DraugrTombDisplayItem> {
    public DraugrTombDisplayItemRenderer() {
        super(new DraugrTombDisplayModel());
    }

    @Override
    public RenderType getRenderType(DraugrTombDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is ignored and the location is fetched again through
        // getTextureLocation, which by default asks the model and so yields
        // DraugrTombDisplayModel's fixed path.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
