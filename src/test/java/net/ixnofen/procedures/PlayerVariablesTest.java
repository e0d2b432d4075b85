/*
 * Ticks a TestWorld and checks the mod's per-player state. A draugr 6 blocks away sets the
 * client's monster-nearby flag. A worn wooden helmet sends the player to dragon_priest_mod:past
 * after 20 ticks, and taking it off brings the player back 20 ticks later, each time to the last
 * spot stored for that side. The tests also cover two wearers and a quick off-on toggle.
 */
package net.ixnofen.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixnofen.TestWorld;
import net.ixnofen.entity.DraugrEntity;
import net.ixnofen.init.IxnoFenModEntities;
import net.ixnofen.init.IxnoFenModItems;
import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	private final TestWorld w = new TestWorld();

	private static IxnoFenModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Leaves out y, and coordinates print as doubles, so a player at x 5, z 7 reads as "5.0 7.0".
	 */
	private String where() {
		return w.player.m_9236_().m_46472_().location + " " + w.player.m_20185_() + " " + w.player.m_20189_();
	}

	private void helmet(boolean on) {
		w.player.m_8061_(EquipmentSlot.HEAD, on ? new ItemStack(IxnoFenModItems.WOODEN_HELMET.get()) : ItemStack.f_41583_);
	}

	@Test
	void theClientIsToldWhetherAMonsterIsWithinEight() {
		DraugrEntity draugr = w.spawn(IxnoFenModEntities.DRAUGR, 6, 0);
		draugr.m_21557_(true);
		w.tick(10);
		// Reads the client player rather than w.player, so the flag must have reached the client.
		assertTrue(variables(Minecraft.m_91087_().f_91074_).PlayerMonsterNearby);
		draugr.m_6021_(30, 0, 0);
		// For nine ticks after the move the client still sees true, and it drops only on the
		// tenth.
		w.tick(9);
		assertTrue(variables(Minecraft.m_91087_().f_91074_).PlayerMonsterNearby);
		w.tick(1);
		assertFalse(variables(Minecraft.m_91087_().f_91074_).PlayerMonsterNearby);
	}

	@Test
	void theWoodenHelmetTakesThePlayerToThePastAndBackToWhereItLeft() {
		w.player.m_6021_(5, 0, 7);
		helmet(true);
		// Nineteen worn ticks are not enough; the trip comes on the twentieth and keeps x and z.
		w.tick(19);
		assertEquals("minecraft:overworld 5.0 7.0", where());
		w.tick(1);
		assertEquals("dragon_priest_mod:past 5.0 7.0", where());
		w.player.m_6021_(-2, 0, 3);
		helmet(false);
		w.tick(20);
		assertEquals("minecraft:overworld 5.0 7.0", where());
		// WentPast is 2 after a return and 1 after a trip out.
		assertEquals(2, variables(Minecraft.m_91087_().f_91074_).WentPast);
		w.player.m_6021_(9, 0, 9);
		helmet(true);
		w.tick(20);
		// The player lands at -2, 3, where it took the helmet off in the past, not at 9, 9.
		assertEquals("dragon_priest_mod:past -2.0 3.0", where());
		assertEquals(1, variables(Minecraft.m_91087_().f_91074_).WentPast);
	}

	@Test
	void eachPlayerComesBackToWhereItPutTheHelmetOn() {
		w.player.m_6021_(5, 0, 7);
		helmet(true);
		// A second wearer travels in the same ticks, and its own start must not replace the first
		// player's return point.
		w.server.addPlayer("Second").m_8061_(EquipmentSlot.HEAD, new ItemStack(IxnoFenModItems.WOODEN_HELMET.get()));
		w.tick(20);
		helmet(false);
		w.tick(20);
		assertEquals("minecraft:overworld 5.0 7.0", where());
	}

	@Test
	void aChangeWhileATravelIsPendingDoesNotStack() {
		helmet(true);
		w.tick(2);
		assertFalse(w.player.getPersistentData().m_128471_("dpm_tp_lock"));
		helmet(false);
		w.tick(1);
		helmet(true);
		w.tick(30);
		// The off-on toggle yields only one ClientboundLevelEventPacket, and after 30 ticks the
		// capability's lock is clear again.
		assertEquals(1, w.player.f_8906_.sent.stream().filter(p -> p instanceof ClientboundLevelEventPacket).count());
		assertFalse(variables(w.player).dpm_tp_lock);
		helmet(false);
		w.tick(20);
		assertEquals("minecraft:overworld", w.player.m_9236_().m_46472_().location.toString());
	}
}
