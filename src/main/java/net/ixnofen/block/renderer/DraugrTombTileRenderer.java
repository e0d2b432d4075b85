/*
 * GeckoLib block renderer for DraugrTombTileEntity that pairs a new DraugrTombBlockModel with a
 * render type built by RenderType.m_110473_ from that model's texture location.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.entity.DraugrTombTileEntity;
import net.ixnofen.block.model.DraugrTombBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DraugrTombTileRenderer extends GeoBlockRenderer<DraugrTombTileEntity> {
    public DraugrTombTileRenderer() {
        super(new DraugrTombBlockModel());
    }

    @Override
    public RenderType getRenderType(DraugrTombTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is unused, and getTextureLocation returns DraugrTombBlockModel's
        // shared tomb texture through the model.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
