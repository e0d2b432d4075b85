/*
 * GeckoLib model for FakeDraugrTombDisplayItem that gives the same animation, geometry and texture
 * paths as FakeDraugrTombBlockModel, so the item and the placed fake tomb look the same.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.display.FakeDraugrTombDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FakeDraugrTombDisplayModel extends GeoModel<FakeDraugrTombDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(FakeDraugrTombDisplayItem animatable) {
        // Neither class reads these paths from the other, so the faketombdraugr paths here must be
        // edited together with FakeDraugrTombBlockModel.
        return new ResourceLocation("dragon_priest_mod", "animations/faketombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FakeDraugrTombDisplayItem animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/faketombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FakeDraugrTombDisplayItem entity) {
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
