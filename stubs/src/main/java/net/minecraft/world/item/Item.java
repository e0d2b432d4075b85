// Stand-in for Minecraft's Item, with Forge's equipment-slot hook.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;

public class Item {
	public Item(Properties properties) {
	}

	@Nullable
	public EquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}

	public static class Properties {
	}
}
