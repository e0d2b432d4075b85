// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private final int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int getCount() {
		return count;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** Forge: whether the stack may go into that slot; an item names its slot, else it is held. */
	public boolean canEquip(EquipmentSlot slot, Entity entity) {
		EquipmentSlot own = item.getEquipmentSlot(this);
		return slot == (own != null ? own : EquipmentSlot.MAINHAND);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && (a.m_41619_() || a.count == b.count);
	}
}
