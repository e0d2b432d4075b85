// Stand-in for Minecraft's ClientboundBossEventPacket: shows a boss bar on the client, or takes it away.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundBossEventPacket(UUID bar, boolean add, Component name) implements Packet<ClientGamePacketListener> {
}
