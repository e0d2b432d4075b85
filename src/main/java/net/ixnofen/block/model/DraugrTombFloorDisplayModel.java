/*
 * GeckoLib model for DraugrTombFloorDisplayItem that matches DraugrTombFloorBlockModel path for
 * path, so the item shows the floor tomb's geometry, animation and texture. The argument passed to
 * each method is not read.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.display.DraugrTombFloorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DraugrTombFloorDisplayModel extends GeoModel<DraugrTombFloorDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(DraugrTombFloorDisplayItem animatable) {
        // Keep these three paths matched with DraugrTombFloorBlockModel; otherwise the item and
        // the placed floor tomb use different files.
        return new ResourceLocation("dragon_priest_mod", "animations/floortombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DraugrTombFloorDisplayItem animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/floortombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DraugrTombFloorDisplayItem entity) {
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
