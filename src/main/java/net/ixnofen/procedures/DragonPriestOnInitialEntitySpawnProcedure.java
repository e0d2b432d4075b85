/*
 * Sets up a dragon priest when it first spawns. A boolean flag in the entity's persistent data
 * picks which named priest it is. The matching helmet is put on its head and its custom name is
 * set. It then always calls the boss spawn roll, so attribute randomisation runs even when no flag
 * matches. Players get the helmet written straight into their armour list, and other living
 * entities get it through the equipment slot.
 */
package net.ixnofen.procedures;

import net.ixnofen.init.IxnoFenModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DragonPriestOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flags are tested in a fixed order: hevnoraak, morokei, nahkriin, otar, rahgot,
		// vokun, volsung, krosis. Only the first one set is applied, and if several are set, the
		// later ones are ignored.
		if (entity.getPersistentData().m_128471_("hevnoraak")) {
			if (entity instanceof Player _player) {
				// Armour index 3 is used for players where other entities use EquipmentSlot.HEAD.
				// After the direct list write, the inventory is notified through m_6596_.
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.HEVNORAAK_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.HEVNORAAK_HELMET.get()));
			// The translation key is turned into a string here and then wrapped again, so the
			// stored name holds that text rather than the key.
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.hevnoraak").getString()));
		} else if (entity.getPersistentData().m_128471_("morokei")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.MOROKEI_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.MOROKEI_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.morokei").getString()));
		} else if (entity.getPersistentData().m_128471_("nahkriin")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.NAHKRIIN_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.NAHKRIIN_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.nahkriin").getString()));
		} else if (entity.getPersistentData().m_128471_("otar")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.OTAR_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.OTAR_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.otar").getString()));
		} else if (entity.getPersistentData().m_128471_("rahgot")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.RAHGOT_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.RAHGOT_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.rahgot").getString()));
		} else if (entity.getPersistentData().m_128471_("vokun")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.VOKUN_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.VOKUN_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.vokun").getString()));
		} else if (entity.getPersistentData().m_128471_("volsung")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.VOLSUNG_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.VOLSUNG_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.volsung").getString()));
		} else if (entity.getPersistentData().m_128471_("krosis")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(IxnoFenModItems.KROSIS_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.KROSIS_HELMET.get()));
			entity.m_6593_(Component.m_237113_(Component.m_237115_("dragonpriest.boss.krosis").getString()));
		}
		// This runs after the branch chain, so an entity with none of the flags still gets the
		// attribute roll.
		DragonPriestBossSpawnProcedure.execute(entity);
	}
}
