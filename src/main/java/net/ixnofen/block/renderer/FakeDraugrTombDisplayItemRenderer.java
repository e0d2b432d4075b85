/*
 * GeckoLib item renderer for FakeDraugrTombDisplayItem that is backed by a new
 * FakeDraugrTombDisplayModel, with the render type swapped for one built by RenderType.m_110473_
 * from the model's texture.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.display.FakeDraugrTombDisplayItem;
import net.ixnofen.block.model.FakeDraugrTombDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FakeDraugrTombDisplayItemRenderer extends GeoItemRenderer<FakeDraugrTombDisplayItem> {
    public FakeDraugrTombDisplayItemRenderer() {
        super(new FakeDraugrTombDisplayModel());
    }

    @Override
    public RenderType getRenderType(FakeDraugrTombDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored. The location comes back through the model, which gives
        // the same tombdraugrtexture.png used by the other tomb renderers.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
