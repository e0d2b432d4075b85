/*
 * Differs from DraugrTombDisplayItem only in the renderer returned by its createRenderer override.
 */
package net.ixnofen.block.display;

import net.ixnofen.block.renderer.FakeDraugrTombDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class FakeDraugrTombDisplayItem extends DraugrTombDisplayItem {
	public FakeDraugrTombDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	protected BlockEntityWithoutLevelRenderer createRenderer() {
		return new FakeDraugrTombDisplayItemRenderer();
	}
}
