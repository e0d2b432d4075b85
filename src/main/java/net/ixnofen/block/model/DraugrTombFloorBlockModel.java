/*
 * GeckoLib model for DraugrTombFloorTileEntity that returns constant resource locations in
 * dragon_priest_mod. The animatable is never consulted, so all floor tomb tiles share one
 * geometry, one animation and one texture.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.entity.DraugrTombFloorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DraugrTombFloorBlockModel extends GeoModel<DraugrTombFloorTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(DraugrTombFloorTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "animations/floortombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DraugrTombFloorTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/floortombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DraugrTombFloorTileEntity animatable) {
        // The geometry and animation are the floortombdraugr files, but the texture is the shared
        // tombdraugrtexture.png, so the floor geometry's UV layout has to fit that image.
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
