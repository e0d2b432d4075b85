/*
 * Loads the mod, makes a server and a player, then drives server ticks by hand and prints what
 * results. A draugr tomb is set at 3, 0, 0 near the player at 0.5, 0, 0.5 and ticked until a
 * non-player living entity appears, which is then printed. The client-side copy of the player's
 * variables is read twice: after ten extra ticks, and after the two helmet trips.
 */
package net.ixnofen.example;

import net.ixnofen.init.IxnoFenModBlocks;
import net.ixnofen.init.IxnoFenModItems;
import net.ixnofen.network.IxnoFenModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host and the player: loads the mod in the stand-in host, walks a survival player up to a draugr tomb
 * until it spawns its mob, then puts the wooden helmet on and off.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = server.addPlayer("Dovahkiin");
		player.m_6021_(0.5, 0, 0.5);
		level.m_7731_(new BlockPos(3, 0, 0), IxnoFenModBlocks.DRAUGR_TOMB.get().m_49966_(), 3);
		int ticks = 0;
		// Ends at the first non-player living entity in the level or after 200 ticks, so ticks
		// reads 200 when nothing spawned.
		while (level.getEntities().stream().noneMatch(e -> e instanceof LivingEntity && !(e instanceof Player)) && ticks < 200) {
			server.tickServer();
			ticks++;
		}
		System.out.println("The tomb spawned after " + ticks + " ticks:");
		level.getEntities().stream().filter(e -> e instanceof LivingEntity && !(e instanceof Player)).forEach(e -> print((LivingEntity) e));
		for (int i = 0; i < 10; i++)
			server.tickServer();
		System.out.println("Client sees a monster nearby: " + variables(Minecraft.m_91087_().f_91074_).PlayerMonsterNearby);

		ItemStack helmet = new ItemStack(IxnoFenModItems.WOODEN_HELMET.get());
		System.out.println("Wooden helmet fits the head: " + helmet.canEquip(EquipmentSlot.HEAD, player));
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		travel(server, player, "Helmet on");
		// The player is moved before the helmet is taken off, so the second trip starts from this
		// spot.
		player.m_6021_(40.5, 0, -7.5);
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		travel(server, player, "Helmet off");
		System.out.println("Client WentPast: " + variables(Minecraft.m_91087_().f_91074_).WentPast);
	}

	/**
	 * Yields null when the player has no PlayerVariables capability; the client lines pass the
	 * client-side player from Minecraft.
	 */
	static IxnoFenModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(IxnoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Runs 22 ticks, then prints the dimension and the position to one decimal; a player still at
	 * 0.5, 0, 0.5 prints 0.5 0.0 0.5.
	 */
	static void travel(MinecraftServer server, ServerPlayer player, String what) {
		for (int i = 0; i < 22; i++)
			server.tickServer();
		System.out.printf("%s: %s at %.1f %.1f %.1f%n", what, player.m_9236_().m_46472_().location, player.m_20185_(), player.m_20186_(),
				player.m_20189_());
	}

	/**
	 * Prints the type, the custom name or an empty string, and current and maximum health, then
	 * one line per equipment slot whose stack is not empty, giving that item's registry key.
	 */
	static void print(LivingEntity mob) {
		System.out.printf("  %s \"%s\": health %.1f of %.1f%n", mob.getType(),
				mob.getCustomName() == null ? "" : mob.getCustomName().getString(), mob.m_21223_(), mob.m_21233_());
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (!mob.m_6844_(slot).m_41619_())
				System.out.println("    " + slot + ": " + ForgeRegistries.ITEMS.getKey(mob.m_6844_(slot).m_41720_()));
	}
}
