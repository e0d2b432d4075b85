// Stand-in for Minecraft's integrated server: the overworld and a level for each dimension file the mod ships; one tick posts ServerTickEvent START, ticks every level, then posts ServerTickEvent END.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		Path data = ModLoader.root().resolve("data");
		if (Files.isDirectory(data)) {
			try (Stream<Path> files = Files.walk(data)) {
				files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json"))
						.forEach(p -> {
							String name = p.getFileName().toString().replace(".json", "");
							ResourceLocation id = new ResourceLocation(p.getParent().getParent().getFileName().toString(), name);
							ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
							levels.put(key, new ServerLevel(this, key));
						});
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.f_46428_);
	}

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// No LevelTickEvent is posted around each level's tick here, as Forge does in the game.
		levels.values().forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** A player joins in the overworld at the origin, and becomes the player of this game's client. */
	public ServerPlayer addPlayer(String name) {
		// The id hashes the bare name, while the game's offline ids hash "OfflinePlayer:" followed
		// by the name, so the two differ.
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		ServerPlayer player = new ServerPlayer(this, overworld(), profile);
		overworld().m_7967_(player);
		Minecraft client = Minecraft.m_91087_();
		client.f_91074_ = new LocalPlayer(new ClientLevel(Level.f_46428_), profile);
		client.connection.players.put(profile.getId(), new PlayerInfo(player.f_8941_));
		return player;
	}
}
