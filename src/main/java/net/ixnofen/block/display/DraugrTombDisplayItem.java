/*
 * A GeckoLib-animatable block item whose client extension hands out one renderer made by
 * createRenderer. The floor and fake subclasses override that method to swap in their own
 * renderers. registerControllers adds no controller, so no animation is driven for the item.
 */
package net.ixnofen.block.display;

import java.util.function.Consumer;

import net.ixnofen.block.renderer.DraugrTombDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The tomb's block item, drawn by its GeckoLib item renderer; the floor and fake tombs' items share it.
 */
public class DraugrTombDisplayItem extends BlockItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DraugrTombDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// The renderer is made once when this extension is built, and the same instance is
		// returned on every call.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = createRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Called while the item is made, before its own fields are set.
	 */
	protected BlockEntityWithoutLevelRenderer createRenderer() {
		return new DraugrTombDisplayItemRenderer();
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
