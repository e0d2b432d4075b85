/*
 * Differs from DraugrTombDisplayItem only in the renderer returned by its createRenderer override.
 */
package net.ixnofen.block.display;

import net.ixnofen.block.renderer.DraugrTombFloorDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DraugrTombFloorDisplayItem extends DraugrTombDisplayItem {
	public DraugrTombFloorDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	protected BlockEntityWithoutLevelRenderer createRenderer() {
		return new DraugrTombFloorDisplayItemRenderer();
	}
}
