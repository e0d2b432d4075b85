package net.ixnofen.example;

import net.ixnofen.init.IxnoFenModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host and the player: loads the mod in the stand-in host, spawns its two mobs next to a survival player
 * and prints them.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = server.addPlayer("Dovahkiin");
		LivingEntity draugr = IxnoFenModEntities.DRAUGR.get().m_262496_(level, new BlockPos(3, 0, 0), MobSpawnType.MOB_SUMMONED);
		LivingEntity priest = IxnoFenModEntities.DRAGON_PRIEST.get().m_262496_(level, new BlockPos(-3, 0, 0), MobSpawnType.MOB_SUMMONED);
		priest.getPersistentData().m_128379_("hevnoraak", true);
		for (int i = 0; i < 5; i++)
			server.tickServer();
		System.out.println("Player " + player.m_36316_().name() + " in " + level.m_46472_().location);
		print(draugr);
		print(priest);
	}

	static void print(LivingEntity mob) {
		System.out.printf("%s \"%s\": health %.1f of %.1f%n", mob.getType(),
				mob.getCustomName() == null ? "" : mob.getCustomName().getString(), mob.m_21223_(), mob.m_21233_());
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (!mob.m_6844_(slot).m_41619_())
				System.out.println("  " + slot + ": " + ForgeRegistries.ITEMS.getKey(mob.m_6844_(slot).m_41720_()));
	}
}
