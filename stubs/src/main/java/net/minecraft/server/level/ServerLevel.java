// Stand-in for Minecraft's ServerLevel: one tick runs the due block ticks, then every entity's tick.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final RandomSource random = new RandomSource();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void tick() {
		// Day time always advances here, while the game advances it only while the daylight-cycle
		// game rule is on.
		dayTime++;
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick t : due)
			if (m_8055_(t.pos()).m_60734_() == t.block())
				t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), random);
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved() || entity.m_9236_() != this)
				continue;
			entity.f_19797_++;
			entity.m_8119_();
		}
		entities.removeIf(Entity::isRemoved);
	}
}
