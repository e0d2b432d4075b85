/*
 * GeckoLib block renderer for DraugrTombFloorTileEntity. Each instance owns a new
 * DraugrTombFloorBlockModel and draws every tile with the render type that RenderType.m_110473_
 * builds from the model's texture.
 */
package net.ixnofen.block.renderer;

import net.ixnofen.block.entity.DraugrTombFloorTileEntity;
import net.ixnofen.block.model.DraugrTombFloorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DraugrTombFloorTileRenderer extends GeoBlockRenderer<DraugrTombFloorTileEntity> {

    public DraugrTombFloorTileRenderer() {
        super(new DraugrTombFloorBlockModel());
    }

    @Override
    public RenderType getRenderType(DraugrTombFloorTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture is looked up again instead of using the parameter, which here gives the same
        // constant path from DraugrTombFloorBlockModel.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
