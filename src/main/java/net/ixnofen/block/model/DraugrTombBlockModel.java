/*
 * GeckoLib model for DraugrTombTileEntity. Each method returns a constant location in the
 * dragon_priest_mod namespace and never reads the animatable, so every tile gets the same
 * animation, geometry and texture.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.entity.DraugrTombTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DraugrTombBlockModel extends GeoModel<DraugrTombTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(DraugrTombTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "animations/tombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DraugrTombTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/tombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DraugrTombTileEntity animatable) {
        // DraugrTombFloorBlockModel and FakeDraugrTombBlockModel return the same texture path, so
        // editing this image changes all three tomb variants.
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
