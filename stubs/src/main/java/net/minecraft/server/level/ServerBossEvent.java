// Stand-in for Minecraft's ServerBossEvent: a boss bar and its players; each player's client is sent the bar while it is visible, and told when it goes.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final UUID id = UUID.randomUUID();
	private final Set<ServerPlayer> players = new LinkedHashSet<>();
	private boolean visible = true;

	/**
	 * Color and overlay are dropped here, while the game keeps them.
	 */
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name);
	}

	/**
	 * The name is only stored here, while the game also sends the change to the bar's players.
	 */
	public void m_6456_(Component name) {
		this.name = name;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	private void send(ServerPlayer player, boolean add) {
		player.f_8906_.m_9829_(new ClientboundBossEventPacket(id, add, name));
	}

	public void m_6543_(ServerPlayer player) {
		if (players.add(player) && visible)
			send(player, true);
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player) && visible)
			send(player, false);
	}

	public void m_7706_() {
		List.copyOf(players).forEach(this::m_6539_);
	}

	public Collection<ServerPlayer> m_8324_() {
		return players;
	}

	public void m_8321_(boolean visible) {
		if (visible != this.visible) {
			this.visible = visible;
			players.forEach(player -> send(player, visible));
		}
	}
}
