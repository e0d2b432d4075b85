/*
 * Dresses a newly spawned draugr with random gear. It may first promote the draugr to an overlord,
 * which names it and calls the mini-boss attribute setter. Then independent rolls pick a main-hand
 * item and each armour piece.
 */
package net.ixnofen.procedures;

import net.ixnofen.init.IxnoFenModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DraugrOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A flag already set before spawn is kept. Otherwise there is a 20% chance to set it, so
		// it holds across later reloads of the persistent data.
		if (!entity.getPersistentData().m_128471_("overlord") && Math.random() < 0.2) {
			entity.getPersistentData().m_128379_("overlord", true);
		}
		// This checks the flag rather than the roll, so both preset and freshly rolled overlords
		// get the name and the mini-boss value.
		if (entity.getPersistentData().m_128471_("overlord")) {
			entity.m_6593_(Component.m_237113_(Component.m_237115_("draugr.boss.spawn_overlord").getString()));
			DraugrMiniBossSpawnProcedure.execute(entity);
		}
		if (Math.random() < 0.5) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// This writes to the same main hand as the roll above, so on success it replaces the first
		// item. The result is the second item 50% of the time, the first only 25%, and an empty
		// hand 25%.
		if (Math.random() < 0.5) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// The armour rolls are independent: head 70%, feet 65%, legs 60%, chest 60%. Any mix can
		// result, from none to all four.
		if (Math.random() < 0.7) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.ANCIENT_NORD_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.ANCIENT_NORD_HELMET.get()));
		}
		if (Math.random() < 0.65) {
			if (entity instanceof Player _player) {
				// For players, armour index 0 stands for feet, 1 for legs and 2 for chest,
				// matching the EquipmentSlot used for other entities in each branch.
				_player.m_150109_().f_35975_.set(0, new ItemStack(IxnoFenModItems.ANCIENT_NORD_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(IxnoFenModItems.ANCIENT_NORD_BOOTS.get()));
		}
		if (Math.random() < 0.6) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(IxnoFenModItems.ANCIENT_NORD_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(IxnoFenModItems.ANCIENT_NORD_LEGGINGS.get()));
		}
		if (Math.random() < 0.6) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(IxnoFenModItems.ANCIENT_NORD_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(IxnoFenModItems.ANCIENT_NORD_CHESTPLATE.get()));
		}
	}
}
