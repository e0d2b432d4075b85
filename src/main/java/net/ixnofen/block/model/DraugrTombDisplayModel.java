/*
 * GeckoLib model for DraugrTombDisplayItem that returns the same three resource paths as
 * DraugrTombBlockModel, so the display item is drawn with the tomb block's geometry, animation and
 * texture.
 */
package net.ixnofen.block.model;

import net.ixnofen.block.display.DraugrTombDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DraugrTombDisplayModel extends GeoModel<DraugrTombDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(DraugrTombDisplayItem animatable) {
        // These paths must stay in step with DraugrTombBlockModel. If only one class is changed,
        // the item and the placed tile look or animate differently.
        return new ResourceLocation("dragon_priest_mod", "animations/tombdraugr.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DraugrTombDisplayItem animatable) {
        return new ResourceLocation("dragon_priest_mod", "geo/tombdraugr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DraugrTombDisplayItem entity) {
        return new ResourceLocation("dragon_priest_mod", "textures/block/tombdraugrtexture.png");
    }
}
