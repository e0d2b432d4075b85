/*
 * GeckoLib block renderer for FakeDraugrTombTileEntity that builds a FakeDraugrTombBlockModel per
 * renderer and draws with the render type RenderType.m_110473_ gives for the model's texture.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.entity.FakeDraugrTombTileEntity;
import net.ixnofen.block.model.FakeDraugrTombBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FakeDraugrTombTileRenderer extends GeoBlockRenderer<FakeDraugrTombTileEntity> {
    public FakeDraugrTombTileRenderer() {
        super(new FakeDraugrTombBlockModel());
    }

    @Override
    public RenderType getRenderType(FakeDraugrTombTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Rather than using the passed texture, the location is resolved again through the model,
        // which here always returns the same path.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
