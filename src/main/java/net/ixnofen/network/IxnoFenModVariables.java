/*
 * Per-player variables. A capability attached to every Player entity holds a PlayerVariables, and
 * a sync message copies its saved fields from the server player to the client player's copy. The
 * message is registered on the mod channel at common setup, so its id follows the order of
 * addNetworkMessage calls. The data passes through writeNBT, the buffer, a fresh PlayerVariables,
 * and then readNBT on the client copy.
 */
package net.ixnofen.network;

import java.util.function.Supplier;

import net.ixnofen.IxnoFenMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IxnoFenModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The three references supply the encoder, the constructor that reads a buffer, and the
		// handler.
		IxnoFenMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * With no bus named, this listens on the Forge bus, where entity capability attach events
	 * fire.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Client and server player objects each get their own provider and values, joined only
			// by syncs.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("dragon_priest_mod", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Only these three fields go into writeNBT, so only they are sent and restored.
		 */
		public boolean PlayerMonsterNearby = false;
		public double WentPast = 0;
		public double ElderScrollPage = 0;
		/**
		 * Where the wooden helmet last took this player from, in the overworld and in the past, and the lock against
		 * stacked travels: session values, neither sent nor saved.
		 */
		public double PlayerXCoord = 0;
		public double PlayerYCoord = 0;
		public double PlayerZCoord = 0;
		public double PastXCoord = 0;
		public double PastYCoord = 0;
		public double PastZCoord = 0;
		public boolean dpm_tp_lock = false;

		/**
		 * Sends the values to that player's client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// On a client-side player this does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				IxnoFenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("PlayerMonsterNearby", PlayerMonsterNearby);
			nbt.m_128347_("WentPast", WentPast);
			nbt.m_128347_("ElderScrollPage", ElderScrollPage);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Missing keys read as false and 0.
			PlayerMonsterNearby = nbt.m_128471_("PlayerMonsterNearby");
			WentPast = nbt.m_128459_("WentPast");
			ElderScrollPage = nbt.m_128459_("ElderScrollPage");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Fills a fresh PlayerVariables from the tag, so fields outside the tag keep their
			// defaults.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * On the client, the client player's copy takes the values.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy on the client's main thread. Going through writeNBT leaves
			// the client's coordinate fields and lock untouched.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			// Marks the packet handled at once, before the queued copy runs.
			context.setPacketHandled(true);
		}
	}
}
