/*
 * Each construction loads the mod, then builds a new server, takes its overworld and adds one
 * player named Tester. The tick and spawn helpers drive that server for the tests.
 */
package net.ixnofen;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded once by the stand-in loader, a new server, and a survival player at the origin. */
public class TestWorld {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	public TestWorld() {
		try {
			ModLoader.load();
		} catch (Exception e) {
			// Wrapped as unchecked so the constructor can run in field initializers.
			throw new IllegalStateException(e);
		}
		server = new MinecraftServer();
		level = server.overworld();
		player = server.addPlayer("Tester");
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	public <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z) {
		// Spawns the entity at the origin with MOB_SUMMONED, so spawn-time setup runs there, then
		// moves it to (x, 0, z).
		T entity = type.get().m_262496_(level, BlockPos.f_121853_, MobSpawnType.MOB_SUMMONED);
		entity.m_6021_(x, 0, z);
		return entity;
	}
}
