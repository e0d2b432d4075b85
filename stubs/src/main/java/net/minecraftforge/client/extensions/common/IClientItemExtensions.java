// Stand-in for Forge's IClientItemExtensions: what an item hands the client, here its custom renderer.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	BlockEntityWithoutLevelRenderer getCustomRenderer();

	static IClientItemExtensions of(ItemStack stack) {
		return stack.m_41720_().renderProperties;
	}
}
