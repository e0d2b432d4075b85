// Stand-in for Minecraft's Item, with Forge's equipment-slot and client-extension hooks.
package net.minecraft.world.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
	public IClientItemExtensions renderProperties;

	/** As Forge does on the client, the item hands its client extensions while it is made. */
	public Item(Properties properties) {
		initializeClient(extensions -> renderProperties = extensions);
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	@Nullable
	public EquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}

	public static class Properties {
	}
}
