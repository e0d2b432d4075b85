// Stand-in for Minecraft's Inventory: the armour list (0 feet, 1 legs, 2 chest, 3 head).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public int timesChanged;

	public void m_6596_() {
		timesChanged++;
	}
}
