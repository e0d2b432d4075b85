/*
 * GeckoLib item renderer for DraugrTombFloorDisplayItem that wraps a fresh
 * DraugrTombFloorDisplayModel and replaces the render type with one built by RenderType.m_110473_
 * from the texture.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.display.DraugrTombFloorDisplayItem;
import net.ixnofen.block.model.DraugrTombFloorDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DraugrTombFloorDisplayItemRenderer extends GeoItemRenderer<DraugrTombFloorDisplayItem> {
    public DraugrTombFloorDisplayItemRenderer() {
        super(new DraugrTombFloorDisplayModel());
    }

    @Override
    public RenderType getRenderType(DraugrTombFloorDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument goes unused. getTextureLocation resolves through the model, so the
        // result follows DraugrTombFloorDisplayModel's texture path.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
