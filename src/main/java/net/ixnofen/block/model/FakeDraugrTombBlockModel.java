/*
 * GeckoLib model for FakeDraugrTombTileEntity that uses its own faketombdraugr geometry and
 * animation files but the texture shared with the other tomb models. Each method builds a constant
 * location regardless of its argument.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.entity.FakeDraugrTombTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FakeDraugrTombBlockModel extends GeoModel<FakeDraugrTombTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(FakeDraugrTombTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "animations/faketombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FakeDraugrTombTileEntity animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/faketombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FakeDraugrTombTileEntity animatable) {
        // A new ResourceLocation is built on each call. The values are equal every time, so
        // callers that compare or cache them by equality see one location.
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
